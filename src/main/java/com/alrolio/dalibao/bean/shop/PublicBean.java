/*
 * Holds a plain, mutable record of app-wide settings as text. One PublicBean wraps a single
 * DataBean, and each DataBean field is read and written only through its own getter and setter
 * pair. Nothing is checked, trimmed or converted, so each value comes back exactly as it was set,
 * and any field never set stays null. The login and splash contracts receive it wrapped as
 * BaseBean<PublicBean>.
 */
package com.alrolio.dalibao.bean.shop;

public class PublicBean {
    /**
     * Starts null, and getData returns null until setData is called, so callers must check it
     * before reading any DataBean field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given. Passing null clears it, and the caller's DataBean instance is
     * kept rather than copied, so later changes to that object show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and filled without any PublicBean instance and
     * attached later with setData.
     */
    public static class DataBean {
        /**
         * Every field is a String, including service_charge and the numbered level fields. Any
         * numeric use therefore needs conversion by the caller, and a value that is not a number
         * passes through here unchanged.
         */
        private String service_phone;
        private String sq_url;
        private String agreement;
        private String android_download;
        private String download_code;
        private String edition;
        /**
         * The level fields run from one_level to six_levrel but are declared out of order. Their
         * order here has no effect, since each one is read only through its own accessor.
         */
        private String five_level;
        private String four_level;
        private String ios_download;
        private String message;
        private String one_level;
        private String open_weixin_appid;
        private String service_charge;
        /**
         * Keep the spelling six_levrel. Its accessors are getSix_levrel and setSix_levrel, so
         * renaming the field alone leaves those names in place. Renaming the accessors changes the
         * property name that accessor-based mappers see.
         */
        private String six_levrel;
        private String three_level;
        private String two_level;
        /**
         * cl_account, cl_password and cl_url are three separate fields, each set on its own.
         * Nothing here requires them to be set together.
         */
        private String cl_account;
        private String cl_password;
        private String cl_url;
        /**
         * Each site_ field may be null independently of the others.
         */
        private String site_description;
        private String site_logo;
        private String site_name;
        private String site_domain;
        private String site_icp;

        public String getService_phone() {
            return service_phone;
        }

        public void setService_phone(String service_phone) {
            this.service_phone = service_phone;
        }

        public String getSq_url() {
            return sq_url;
        }

        public void setSq_url(String sq_url) {
            this.sq_url = sq_url;
        }

        public String getAgreement() {
            return agreement;
        }

        public void setAgreement(String agreement) {
            this.agreement = agreement;
        }

        public String getAndroid_download() {
            return android_download;
        }

        public void setAndroid_download(String android_download) {
            this.android_download = android_download;
        }

        public String getDownload_code() {
            return download_code;
        }

        public void setDownload_code(String download_code) {
            this.download_code = download_code;
        }

        public String getEdition() {
            return edition;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public String getFive_level() {
            return five_level;
        }

        public void setFive_level(String five_level) {
            this.five_level = five_level;
        }

        public String getFour_level() {
            return four_level;
        }

        public void setFour_level(String four_level) {
            this.four_level = four_level;
        }

        public String getIos_download() {
            return ios_download;
        }

        public void setIos_download(String ios_download) {
            this.ios_download = ios_download;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getOne_level() {
            return one_level;
        }

        public void setOne_level(String one_level) {
            this.one_level = one_level;
        }

        public String getOpen_weixin_appid() {
            return open_weixin_appid;
        }

        public void setOpen_weixin_appid(String open_weixin_appid) {
            this.open_weixin_appid = open_weixin_appid;
        }

        public String getService_charge() {
            return service_charge;
        }

        public void setService_charge(String service_charge) {
            this.service_charge = service_charge;
        }

        /**
         * Returns the value stored under the six_levrel spelling; there is no getSix_level.
         */
        public String getSix_levrel() {
            return six_levrel;
        }

        public void setSix_levrel(String six_levrel) {
            this.six_levrel = six_levrel;
        }

        public String getThree_level() {
            return three_level;
        }

        public void setThree_level(String three_level) {
            this.three_level = three_level;
        }

        public String getTwo_level() {
            return two_level;
        }

        public void setTwo_level(String two_level) {
            this.two_level = two_level;
        }

        public String getCl_account() {
            return cl_account;
        }

        public void setCl_account(String cl_account) {
            this.cl_account = cl_account;
        }

        public String getCl_password() {
            return cl_password;
        }

        public void setCl_password(String cl_password) {
            this.cl_password = cl_password;
        }

        public String getCl_url() {
            return cl_url;
        }

        public void setCl_url(String cl_url) {
            this.cl_url = cl_url;
        }

        public String getSite_description() {
            return site_description;
        }

        public void setSite_description(String site_description) {
            this.site_description = site_description;
        }

        public String getSite_logo() {
            return site_logo;
        }

        public void setSite_logo(String site_logo) {
            this.site_logo = site_logo;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public String getSite_domain() {
            return site_domain;
        }

        public void setSite_domain(String site_domain) {
            this.site_domain = site_domain;
        }

        public String getSite_icp() {
            return site_icp;
        }

        /**
         * Like every other setter, it overwrites the previous value without notice, so readers see
         * only the latest one.
         */
        public void setSite_icp(String site_icp) {
            this.site_icp = site_icp;
        }
    }
}
