/*
 * Holds a partner-summary result as plain mutable objects: an outer bean with a success flag,
 * message and integer status, a DataBean with two totals and two lists, and two row types for the
 * lists' entries. No member computes anything; each getter returns its field as stored and each
 * setter overwrites it. FragmentA reads DataBean.getCitypartner(), sorts that list in place by one
 * of four row counters and shows it. So the fields those sorts read (goldnumbers,
 * ordertotalpaynumber, registnumbers, payusernumbers), plus id, user_type and name, which its
 * click handler reads, are the ones the shown code depends on.
 */
package com.melletro.app.penetratingjudgment.models.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope around one DataBean. The outer fields start at false, null and 0 until they are set,
 * and data stays null until setData is called, so readers of getData must allow for null.
 */
public class Partner_Bean implements Serializable {

    /**
     * Set independently of status; this class never checks that the two agree.
     */
    private boolean success;
    private String msg;
    /**
     * Single payload object; null until setData supplies one.
     */
    private DataBean data;
    private int status;

    /**
     * Boolean getter named with the is prefix, the JavaBeans form for boolean properties.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean itself, not a copy. Changes made through it, such as FragmentA's
     * in-place sort of its citypartner list, are seen by every holder of this Partner_Bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Payload of two totals plus two lists of rows. The lists use different row types,
     * CitypartnerBean and MyfriendBean, which carry the same field names but differ in the type of
     * user_type.
     */
    public static class DataBean {

        /**
         * Whole-number total, 0 when unset; its neighbour totagoldcoin is kept as a String, so any
         * arithmetic on that one needs parsing first.
         */
        private int totalinvitenum;
        private String totagoldcoin;
        /**
         * May be null or empty. FragmentA installs its sort listener only when this list is
         * non-null and has at least one row.
         */
        private List<CitypartnerBean> citypartner;
        /**
         * FragmentA fills its adapter only from citypartner, so this list is not shown there.
         */
        private List<MyfriendBean> myfriend;

        public int getTotalinvitenum() {
            return totalinvitenum;
        }

        public void setTotalinvitenum(int totalinvitenum) {
            this.totalinvitenum = totalinvitenum;
        }

        public String getTotagoldcoin() {
            return totagoldcoin;
        }

        public void setTotagoldcoin(String totagoldcoin) {
            this.totagoldcoin = totagoldcoin;
        }

        /**
         * Returns the list object held in the field, not a copy, so Collections.sort on the result
         * reorders this DataBean's own list.
         */
        public List<CitypartnerBean> getCitypartner() {
            return citypartner;
        }

        /**
         * Stores the given list reference; later changes made to that list elsewhere show through
         * getCitypartner.
         */
        public void setCitypartner(List<CitypartnerBean> citypartner) {
            this.citypartner = citypartner;
        }

        /**
         * Returns the stored reference, like getCitypartner; null when no list was set.
         */
        public List<MyfriendBean> getMyfriend() {
            return myfriend;
        }

        public void setMyfriend(List<MyfriendBean> myfriend) {
            this.myfriend = myfriend;
        }

        /**
         * One row of the citypartner list. Its numbers come in mixed types: bonus_points, status,
         * registnumbers, payusernumbers and ordertotalpaynumber are int, bind_time is long and
         * goldnumbers is double, while zz_coin, gold_coin and ordernumbers are Strings.
         */
        public static class CitypartnerBean {

            /**
             * FragmentA puts this value into the Bundle under the key "id" when a row is tapped.
             */
            private int id;
            private String parent_invite_code;
            private String my_invite_code;
            private String zongdai_invite_code;
            private String city_partner_invite_code;
            private String my_learning_card;
            private String mobile;
            private String password;
            private String name;
            private String email;
            private String avatar;
            /**
             * An int counter, unlike zz_coin and gold_coin beside it, which are Strings.
             */
            private int bonus_points;
            private String zz_coin;
            /**
             * Declared as Object, so it holds whatever value is assigned, of any type or null;
             * callers must check the runtime type before using it.
             */
            private Object vip_level;
            private int status;
            private String invitationCode;
            private String from_user_id;
            private String from_company;
            /**
             * Both timestamps are plain Strings; no parsing or format check happens here, in
             * contrast with the long bind_time.
             */
            private String create_time;
            private String update_time;
            private String nick_name;
            /**
             * String form; FragmentA sorts by the double goldnumbers, not by this value.
             */
            private String gold_coin;
            /**
             * Int here but String in MyfriendBean. FragmentA passes this value to Bundle.putInt,
             * which compiles only because it is an int in this class.
             */
            private int user_type;
            /**
             * Kept as a long, unlike create_time and update_time.
             */
            private long bind_time;
            /**
             * A String, although the counters next to it are numbers; none of FragmentA's sorts
             * read it.
             */
            private String ordernumbers;
            /**
             * FragmentA's niu4 choice sorts rows by this value, largest first.
             */
            private int payusernumbers;
            /**
             * FragmentA's niu3 choice sorts rows by this value, largest first.
             */
            private int registnumbers;
            /**
             * goldnumbers is the only double among the counters. FragmentA's gold sort compares
             * two of these values as doubles.
             */
            private double goldnumbers;
            /**
             * FragmentA's niu2 choice sorts rows by this value, largest first, by subtracting one
             * row's value from the other's.
             */
            private int ordertotalpaynumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getParent_invite_code() {
                return parent_invite_code;
            }

            public void setParent_invite_code(String parent_invite_code) {
                this.parent_invite_code = parent_invite_code;
            }

            public String getMy_invite_code() {
                return my_invite_code;
            }

            public void setMy_invite_code(String my_invite_code) {
                this.my_invite_code = my_invite_code;
            }

            public String getZongdai_invite_code() {
                return zongdai_invite_code;
            }

            public void setZongdai_invite_code(String zongdai_invite_code) {
                this.zongdai_invite_code = zongdai_invite_code;
            }

            public String getCity_partner_invite_code() {
                return city_partner_invite_code;
            }

            public void setCity_partner_invite_code(String city_partner_invite_code) {
                this.city_partner_invite_code = city_partner_invite_code;
            }

            public String getMy_learning_card() {
                return my_learning_card;
            }

            public void setMy_learning_card(String my_learning_card) {
                this.my_learning_card = my_learning_card;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getBonus_points() {
                return bonus_points;
            }

            public void setBonus_points(int bonus_points) {
                this.bonus_points = bonus_points;
            }

            public String getZz_coin() {
                return zz_coin;
            }

            public void setZz_coin(String zz_coin) {
                this.zz_coin = zz_coin;
            }

            public Object getVip_level() {
                return vip_level;
            }

            public void setVip_level(Object vip_level) {
                this.vip_level = vip_level;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public String getFrom_user_id() {
                return from_user_id;
            }

            public void setFrom_user_id(String from_user_id) {
                this.from_user_id = from_user_id;
            }

            public String getFrom_company() {
                return from_company;
            }

            public void setFrom_company(String from_company) {
                this.from_company = from_company;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getGold_coin() {
                return gold_coin;
            }

            public void setGold_coin(String gold_coin) {
                this.gold_coin = gold_coin;
            }

            /**
             * Returns an int. Changing it to a String, as in MyfriendBean, would stop FragmentA's
             * putInt call from compiling.
             */
            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            public long getBind_time() {
                return bind_time;
            }

            public void setBind_time(long bind_time) {
                this.bind_time = bind_time;
            }

            public String getOrdernumbers() {
                return ordernumbers;
            }

            public void setOrdernumbers(String ordernumbers) {
                this.ordernumbers = ordernumbers;
            }

            public int getPayusernumbers() {
                return payusernumbers;
            }

            public void setPayusernumbers(int payusernumbers) {
                this.payusernumbers = payusernumbers;
            }

            public int getRegistnumbers() {
                return registnumbers;
            }

            public void setRegistnumbers(int registnumbers) {
                this.registnumbers = registnumbers;
            }

            /**
             * Returns 0.0 when the field was never set, so such rows sort after any row with a
             * positive value.
             */
            public double getGoldnumbers() {
                return goldnumbers;
            }

            public void setGoldnumbers(double goldnumbers) {
                this.goldnumbers = goldnumbers;
            }

            public int getOrdertotalpaynumber() {
                return ordertotalpaynumber;
            }

            public void setOrdertotalpaynumber(int ordertotalpaynumber) {
                this.ordertotalpaynumber = ordertotalpaynumber;
            }
        }

        /**
         * One row of the myfriend list, with the same fields and accessors as CitypartnerBean
         * except that user_type is a String. The two classes share no common type, so a row of one
         * kind cannot be passed where the other is expected.
         */
        public static class MyfriendBean {

            private int id;
            private String parent_invite_code;
            private String my_invite_code;
            private String zongdai_invite_code;
            private String city_partner_invite_code;
            private String my_learning_card;
            private String mobile;
            private String password;
            private String name;
            private String email;
            private String avatar;
            private int bonus_points;
            private String zz_coin;
            /**
             * Object-typed like CitypartnerBean's vip_level; any value or null can be stored.
             */
            private Object vip_level;
            private int status;
            private String invitationCode;
            private String from_user_id;
            private String from_company;
            private String create_time;
            private String update_time;
            private String nick_name;
            private String gold_coin;
            /**
             * String rather than int, so an unset value is null here, not 0 as in CitypartnerBean.
             */
            private String user_type;
            private long bind_time;
            private String ordernumbers;
            private int payusernumbers;
            private int registnumbers;
            private double goldnumbers;
            private int ordertotalpaynumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getParent_invite_code() {
                return parent_invite_code;
            }

            public void setParent_invite_code(String parent_invite_code) {
                this.parent_invite_code = parent_invite_code;
            }

            public String getMy_invite_code() {
                return my_invite_code;
            }

            public void setMy_invite_code(String my_invite_code) {
                this.my_invite_code = my_invite_code;
            }

            public String getZongdai_invite_code() {
                return zongdai_invite_code;
            }

            public void setZongdai_invite_code(String zongdai_invite_code) {
                this.zongdai_invite_code = zongdai_invite_code;
            }

            public String getCity_partner_invite_code() {
                return city_partner_invite_code;
            }

            public void setCity_partner_invite_code(String city_partner_invite_code) {
                this.city_partner_invite_code = city_partner_invite_code;
            }

            public String getMy_learning_card() {
                return my_learning_card;
            }

            public void setMy_learning_card(String my_learning_card) {
                this.my_learning_card = my_learning_card;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getPassword() {
                return password;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getBonus_points() {
                return bonus_points;
            }

            public void setBonus_points(int bonus_points) {
                this.bonus_points = bonus_points;
            }

            public String getZz_coin() {
                return zz_coin;
            }

            public void setZz_coin(String zz_coin) {
                this.zz_coin = zz_coin;
            }

            public Object getVip_level() {
                return vip_level;
            }

            public void setVip_level(Object vip_level) {
                this.vip_level = vip_level;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getInvitationCode() {
                return invitationCode;
            }

            public void setInvitationCode(String invitationCode) {
                this.invitationCode = invitationCode;
            }

            public String getFrom_user_id() {
                return from_user_id;
            }

            public void setFrom_user_id(String from_user_id) {
                this.from_user_id = from_user_id;
            }

            public String getFrom_company() {
                return from_company;
            }

            public void setFrom_company(String from_company) {
                this.from_company = from_company;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getGold_coin() {
                return gold_coin;
            }

            public void setGold_coin(String gold_coin) {
                this.gold_coin = gold_coin;
            }

            /**
             * Returns null when user_type was never set, whereas CitypartnerBean.getUser_type
             * returns 0.
             */
            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }

            public long getBind_time() {
                return bind_time;
            }

            public void setBind_time(long bind_time) {
                this.bind_time = bind_time;
            }

            public String getOrdernumbers() {
                return ordernumbers;
            }

            public void setOrdernumbers(String ordernumbers) {
                this.ordernumbers = ordernumbers;
            }

            public int getPayusernumbers() {
                return payusernumbers;
            }

            public void setPayusernumbers(int payusernumbers) {
                this.payusernumbers = payusernumbers;
            }

            public int getRegistnumbers() {
                return registnumbers;
            }

            public void setRegistnumbers(int registnumbers) {
                this.registnumbers = registnumbers;
            }

            /**
             * Same double type as in CitypartnerBean, so gold values of both row kinds compare
             * alike.
             */
            public double getGoldnumbers() {
                return goldnumbers;
            }

            public void setGoldnumbers(double goldnumbers) {
                this.goldnumbers = goldnumbers;
            }

            public int getOrdertotalpaynumber() {
                return ordertotalpaynumber;
            }

            public void setOrdertotalpaynumber(int ordertotalpaynumber) {
                this.ordertotalpaynumber = ordertotalpaynumber;
            }
        }
    }
}
