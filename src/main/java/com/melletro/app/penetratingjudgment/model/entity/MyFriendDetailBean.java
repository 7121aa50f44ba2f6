/*
 * Wraps one DataBean with invite totals and an invitelist of InvitelistBean entries.
 * totalinvitenum is stored on its own and is not computed from the list, so it may differ from
 * getInvitelist().size(); totalgoldcoin is a String rather than a number.
 */
package com.melletro.app.penetratingjudgment.model.entity;

import java.util.List;

public class MyFriendDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<InvitelistBean> invitelist;
        private int totalinvitenum;
        private String totalgoldcoin;

        public List<InvitelistBean> getInvitelist() {
            return invitelist;
        }

        public int getTotalinvitenum() {
            return totalinvitenum;
        }

        public String getTotalgoldcoin() {
            return totalgoldcoin;
        }

        public static class InvitelistBean {

            private int status;
            /**
             * bind_time is a long while status is an int; neither is interpreted inside this
             * class.
             */
            private long bind_time;
            private String name;
            private String avatar;

            public int getStatus() {
                return status;
            }

            public long getBind_time() {
                return bind_time;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
