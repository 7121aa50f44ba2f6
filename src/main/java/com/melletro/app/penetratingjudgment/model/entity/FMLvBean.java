/*
 * Declares a DataBean that code can fill through setters, unlike the getter-only beans around it.
 * The outer class itself holds no fields.
 */
package com.melletro.app.penetratingjudgment.model.entity;

public class FMLvBean {

    /**
     * Static nested, so new FMLvBean.DataBean() works without an outer instance.
     */
    public static class DataBean {

        private String avatar;
        private String content;
        private String id;
        private String name;
        private String sale_price;
        private String speechmaker;
        private String uuid;
        private String position;

        /**
         * Each setter overwrites its field without checks, so passing null clears a value set
         * earlier.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * sale_price is stored exactly as given; nothing parses or checks its format on set.
         */
        public void setSale_price(String sale_price) {
            this.sale_price = sale_price;
        }

        public String getSale_price() {
            return sale_price;
        }

        public void setSpeechmaker(String speechmaker) {
            this.speechmaker = speechmaker;
        }

        public String getSpeechmaker() {
            return speechmaker;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getUuid() {
            return uuid;
        }

        public String getPosition() {
            return position;
        }
    }
}
