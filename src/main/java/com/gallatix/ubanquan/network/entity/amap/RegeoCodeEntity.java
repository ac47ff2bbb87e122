/*
 * JSON model of a reverse-geocoding answer in three levels. The top object holds the full address
 * string and an AddressComponent, which holds the administrative divisions and a StreetNumber.
 * BaseBean carries this object in its regeocode field.
 */
package com.gallatix.ubanquan.network.entity.amap;

import app.json.JsonModel;

/**
 * Reverse-geocoding result: the formatted address and its parts.
 */
public class RegeoCodeEntity extends JsonModel {

    public String formatted_address;
    public AddressComponent addressComponent;

    public String getFormatted_address() {
        return formatted_address;
    }

    public AddressComponent getAddressComponent() {
        return addressComponent;
    }

    /**
     * Address parts: province down to street number.
     */
    public static class AddressComponent extends JsonModel {

        /**
         * The top of the administrative hierarchy; city, district and township narrow it down in
         * that order.
         */
        public String province;
        public String city;
        public String district;
        public String township;
        public StreetNumber streetNumber;

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getTownship() {
            return township;
        }

        public StreetNumber getStreetNumber() {
            return streetNumber;
        }

    }

    /**
     * Street name and house number.
     */
    public static class StreetNumber extends JsonModel {

        /**
         * Street and number are separate strings, so joining them into one line is left to the
         * caller.
         */
        public String street;
        public String number;

        public String getStreet() {
            return street;
        }

        public String getNumber() {
            return number;
        }

    }

}
