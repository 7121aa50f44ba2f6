/*
 * Carries one response as plain fields: a success flag, a message, an integer status and a
 * DataBean. The DataBean holds an invite total, a gold-coin total and two lists of per-user
 * records. There is no logic beyond getters and setters, so every value is either what was last
 * set or the Java default (false, 0, 0.0 or null). MyfriendBean and CitypartnerBean declare the
 * same twenty-nine fields with the same types but share no supertype, so a record of one kind
 * cannot be used where the other is expected. The adapter in this document binds Partner_Bean's
 * MyfriendBean, not the one nested here.
 */
package com.melletro.app.penetratingjudgment.models.bean;

import java.util.List;

/**
 * success and status are stored independently; nothing here keeps them consistent with each other.
 */
public class Cert_posters_Bean {

    private boolean success;
    private String msg;
    /**
     * Stays null until setData is called, so a chained call such as getData().getMyfriend() needs
     * a null check first.
     */
    private DataBean data;
    /**
     * Separate from the status field each record carries; the two are never compared here.
     */
    private int status;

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
     * Returns the stored DataBean itself, so edits made through it are seen by every other holder
     * of this response.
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
     * Groups the totals with the two record lists; the totals are plain fields, not computed from
     * the lists, so totalinvitenum need not match either list's size.
     */
    public static class DataBean {

        private int totalinvitenum;
        private List<CitypartnerBean> citypartner;
        private List<MyfriendBean> myfriend;
        /**
         * Held as a double, unlike each record's gold_coin String; turning it into text with "" +
         * value prints a decimal point, so 12 shows as "12.0".
         */
        private double totagoldcoin;

        public int getTotalinvitenum() {
            return totalinvitenum;
        }

        public void setTotalinvitenum(int totalinvitenum) {
            this.totalinvitenum = totalinvitenum;
        }

        public double getTotagoldcoin() {
            return totagoldcoin;
        }

        public void setTotagoldcoin(double totagoldcoin) {
            this.totagoldcoin = totagoldcoin;
        }

        /**
         * Returns the list object itself, not a copy; it may be null or empty, so callers test
         * both before indexing, as the adapter does for its own list.
         */
        public List<CitypartnerBean> getCitypartner() {
            return citypartner;
        }

        /**
         * Keeps the caller's reference, so later edits to that list show up here too.
         */
        public void setCitypartner(List<CitypartnerBean> citypartner) {
            this.citypartner = citypartner;
        }

        public List<MyfriendBean> getMyfriend() {
            return myfriend;
        }

        public void setMyfriend(List<MyfriendBean> myfriend) {
            this.myfriend = myfriend;
        }

        /**
         * One per-user record with its counters and account fields; every accessor only reads or
         * writes its field.
         */
        public static class MyfriendBean {

            private int id;
            private String parent_invite_code;
            private String my_invite_code;
            private String zongdai_invite_code;
            private String city_partner_invite_code;
            private String my_learning_card;
            /**
             * No format is enforced here; a display mask built from substring(0, 3) and
             * substring(7) needs at least 7 characters in this value.
             */
            private String mobile;
            private String password;
            private String name;
            private String email;
            private String avatar;
            private int bonus_points;
            private String zz_coin;
            /**
             * Declared as Object, so any value can be stored; a caller must check its runtime type
             * before casting, or a ClassCastException follows.
             */
            private Object vip_level;
            private int status;
            /**
             * Separate from my_invite_code and the other *_invite_code fields; no code here
             * relates them.
             */
            private String invitationCode;
            private String from_user_id;
            private String from_company;
            /**
             * Times come in two forms: create_time and update_time as Strings and bind_time as a
             * long; none of them is parsed or checked here.
             */
            private String create_time;
            private String update_time;
            private String nick_name;
            /**
             * A String, whereas goldnumbers below is a double; arithmetic on this value needs a
             * parse first, which throws NumberFormatException on non-numeric text.
             */
            private String gold_coin;
            private int user_type;
            private long bind_time;
            /**
             * An int here; appending it to a String needs an explicit conversion such as "" +
             * value or String.valueOf, because String.concat accepts only a String.
             */
            private int ordernumbers;
            private int payusernumbers;
            private int registnumbers;
            /**
             * A double, so turning it into text gives a decimal point, e.g. 5 becomes "5.0".
             */
            private double goldnumbers;
            /**
             * Declared int, so it can hold only whole numbers.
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

            /**
             * Returns the stored String unchanged, possibly null; any masking happens in the
             * caller.
             */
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

            /**
             * Returns whatever object was last set, with no conversion, or null if nothing was
             * set.
             */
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

            public int getUser_type() {
                return user_type;
            }

            public void setUser_type(int user_type) {
                this.user_type = user_type;
            }

            /**
             * Returns 0 when the field was never set, which cannot be told apart from a stored 0.
             */
            public long getBind_time() {
                return bind_time;
            }

            public void setBind_time(long bind_time) {
                this.bind_time = bind_time;
            }

            public int getOrdernumbers() {
                return ordernumbers;
            }

            public void setOrdernumbers(int ordernumbers) {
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
             * Returns 0.0 when unset; display code that prefixes "" prints it as "0.0".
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
         * Repeats MyfriendBean field for field with identical accessors; a field added to or
         * retyped in one must be changed in the other if the two lists are to stay alike.
         */
        public static class CitypartnerBean {

            private int id;
            private String parent_invite_code;
            private String my_invite_code;
            private String zongdai_invite_code;
            private String city_partner_invite_code;
            private String my_learning_card;
            /**
             * Same rule as the other record type: masking with substring(7) needs at least 7
             * characters.
             */
            private String mobile;
            private String password;
            private String name;
            private String email;
            private String avatar;
            private int bonus_points;
            private String zz_coin;
            /**
             * Declared as Object, so a caller checks its runtime type before casting.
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
            private int user_type;
            /**
             * A long, while create_time and update_time are Strings; none of them is validated
             * here.
             */
            private long bind_time;
            private int ordernumbers;
            private int payusernumbers;
            private int registnumbers;
            /**
             * A double, so 5 prints as "5.0" when converted with "" + value.
             */
            private double goldnumbers;
            /**
             * Whole numbers only, as an int.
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

            /**
             * Returns the stored object as is, or null if it was never set.
             */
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

            /**
             * Returns the raw String, which may be null or non-numeric; parse it before using it
             * as a number.
             */
            public String getGold_coin() {
                return gold_coin;
            }

            public void setGold_coin(String gold_coin) {
                this.gold_coin = gold_coin;
            }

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

            /**
             * Returns an int, so appending it to a label needs String.valueOf or "" + value before
             * concat.
             */
            public int getOrdernumbers() {
                return ordernumbers;
            }

            public void setOrdernumbers(int ordernumbers) {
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

            public double getGoldnumbers() {
                return goldnumbers;
            }

            public void setGoldnumbers(double goldnumbers) {
                this.goldnumbers = goldnumbers;
            }

            /**
             * Returns 0 for a record where this field was never set, which reads the same as a
             * real zero.
             */
            public int getOrdertotalpaynumber() {
                return ordertotalpaynumber;
            }

            public void setOrdertotalpaynumber(int ordertotalpaynumber) {
                this.ordertotalpaynumber = ordertotalpaynumber;
            }
        }
    }
}
