/*
 * Models a user-info response as an envelope with a success flag, a message and a numeric status,
 * plus a nested DataBean holding the account's profile, invite codes and coin balances. Both
 * classes are plain mutable holders: getters return the stored field unchanged and setters
 * overwrite it, with no validation or defaults beyond Java's own. No field carries
 * @SerializedName, so a mapper that binds by field name ties each JSON key to the field's exact
 * spelling, snake_case included. Renaming a field would leave it unfilled.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class GetUserInfoBean {

    /**
     * Starts false and stays false unless something sets it, so a response that never fills it
     * reads as unsuccessful.
     */
    private boolean success;
    /**
     * Returned as stored, so it is null when no message was set.
     */
    private String msg;
    /**
     * Null until set, so callers must check getData() before reading any profile field.
     */
    private DataBean data;
    /**
     * Envelope-level status, separate from DataBean's own status field of the same name; it reads
     * 0 until set.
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
     * Account record carried in data. Its fields mix String, int, float and Object types. The
     * Object ones keep whatever value the parser produced, so a caller must check the runtime type
     * with instanceof before casting. A missing or null value leaves them null.
     */
    public static class DataBean {

        private int id;
        private String mobile;
        private String password;
        private String avatar;
        /**
         * Whole-number points that default to 0, while zz_coin below is kept as text, so the two
         * cannot be compared without parsing zz_coin first.
         */
        private int bonus_points;
        private String zz_coin;
        private Object vip_level;
        private Object from_user_id;
        private String from_company;
        private Object from_branch;
        private String create_time;
        private String update_time;
        private Object nick_name;
        /**
         * Stored as float, which holds about seven significant digits, so large or finely divided
         * balances lose precision. totalgoldcoin and tixiangoldcoin use the same type.
         */
        private float gold_coin;
        private int user_type;
        private Object bind_time;
        private Object sex;
        private Object birth_day;
        private Object education;
        private Object industry;
        private Object position;
        private Object company;
        private Object city;
        /**
         * Returned exactly as stored and null until set.
         */
        private String token;
        /**
         * Account-level status, read through DataBean.getStatus(), not the envelope's getStatus().
         */
        private int status;
        private String name;
        private Object email;
        /**
         * The only invite-code field typed String; the other invite-code fields are Object, so
         * only this one can be used as text without a type check.
         */
        private String my_invite_code;
        private Object invitationCode;
        private Object city_partner_invite_code;
        private Object zongdai_invite_code;
        private Object parent_invite_code;
        private Object my_learning_card;
        private float totalgoldcoin;
        private float tixiangoldcoin;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getParent_invite_code() {
            return parent_invite_code;
        }

        public void setParent_invite_code(Object parent_invite_code) {
            this.parent_invite_code = parent_invite_code;
        }

        public String getMy_invite_code() {
            return my_invite_code;
        }

        public void setMy_invite_code(String my_invite_code) {
            this.my_invite_code = my_invite_code;
        }

        public Object getZongdai_invite_code() {
            return zongdai_invite_code;
        }

        public void setZongdai_invite_code(Object zongdai_invite_code) {
            this.zongdai_invite_code = zongdai_invite_code;
        }

        public Object getCity_partner_invite_code() {
            return city_partner_invite_code;
        }

        public void setCity_partner_invite_code(Object city_partner_invite_code) {
            this.city_partner_invite_code = city_partner_invite_code;
        }

        public Object getMy_learning_card() {
            return my_learning_card;
        }

        public void setMy_learning_card(Object my_learning_card) {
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

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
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

        /**
         * Returns the coin amount as raw text, so parse it before any arithmetic and expect null
         * if it was never set.
         */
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

        /**
         * Its camelCase name differs from the snake_case fields around it, so a name-bound mapper
         * expects the key to be spelled invitationCode exactly.
         */
        public Object getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(Object invitationCode) {
            this.invitationCode = invitationCode;
        }

        public Object getFrom_user_id() {
            return from_user_id;
        }

        public void setFrom_user_id(Object from_user_id) {
            this.from_user_id = from_user_id;
        }

        public String getFrom_company() {
            return from_company;
        }

        public void setFrom_company(String from_company) {
            this.from_company = from_company;
        }

        public Object getFrom_branch() {
            return from_branch;
        }

        public void setFrom_branch(Object from_branch) {
            this.from_branch = from_branch;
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

        public Object getNick_name() {
            return nick_name;
        }

        public void setNick_name(Object nick_name) {
            this.nick_name = nick_name;
        }

        public float getGold_coin() {
            return gold_coin;
        }

        public void setGold_coin(float gold_coin) {
            this.gold_coin = gold_coin;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }

        public Object getBind_time() {
            return bind_time;
        }

        public void setBind_time(Object bind_time) {
            this.bind_time = bind_time;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getBirth_day() {
            return birth_day;
        }

        public void setBirth_day(Object birth_day) {
            this.birth_day = birth_day;
        }

        public Object getEducation() {
            return education;
        }

        public void setEducation(Object education) {
            this.education = education;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }


        /**
         * tixiangoldcoin and totalgoldcoin are independent fields, and nothing here keeps them
         * consistent with each other or with gold_coin.
         */
        public float getTixiangoldcoin() {
            return tixiangoldcoin;
        }

        public void setTixiangoldcoin(float tixiangoldcoin) {
            this.tixiangoldcoin = tixiangoldcoin;
        }

        public float getTotalgoldcoin() {
            return totalgoldcoin;
        }

        public void setTotalgoldcoin(float totalgoldcoin) {
            this.totalgoldcoin = totalgoldcoin;
        }


    }
}
