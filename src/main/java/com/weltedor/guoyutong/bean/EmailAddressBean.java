/*
 * Holds a list of address entries, each with an id, name, phone number, address and zipcode, all
 * stored as strings.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of cust/getAddressList: mailing addresses.
 */
public class EmailAddressBean {

    /**
     * null if never set, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * id is a string, so comparing entries must use equals rather than ==.
         */
        private String id;
        private String customerName;
        /**
         * phoneNo and zipcode are strings, which keeps leading zeros that an int would drop. For
         * example, "012345" stays as written.
         */
        private String phoneNo;
        private String address;
        private String zipcode;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getZipcode() {
            return zipcode;
        }

        public void setZipcode(String zipcode) {
            this.zipcode = zipcode;
        }
    }
}
