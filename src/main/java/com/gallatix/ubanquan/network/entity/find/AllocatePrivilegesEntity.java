/*
 * Models one record with its nested detail, using plain mutable classes. The outer class carries
 * identifiers, status strings, a single PrivilegeVODTO and a list of ExchangePrivilegeVOListDTO
 * entries, and each entry in turn holds a ShipDTO, a LogisticsBasicDTO and a DeliverySnapshotDTO.
 * Every getter returns its field and every setter assigns it, with no checks or conversion, so the
 * object's shape is whatever the caller or a deserializer fills in. Unlike FeeEntity it does not
 * extend JsonModel, and the nested classes are static, so each can be built and used without an
 * outer instance.
 */
package com.gallatix.ubanquan.network.entity.find;

import java.util.List;

/**
 * The numeric fields use Long rather than long, so an unset value is null, and unboxing one into a
 * long, for example comparing getGmtCreate() with a primitive, throws NullPointerException.
 */
public class AllocatePrivilegesEntity {

    /**
     * domainPrivilegeNo, productNo, privilegeTemplateNo and productCode are all plain strings, and
     * nothing here links privilegeTemplateNo to privilegeVO.templateNo.
     */
    public String domainPrivilegeNo;
    /**
     * status, displayStatus and buttonStatus are free strings with no enum or validation here;
     * what their values mean and how they relate is decided by other code.
     */
    public String status;
    public String productNo;
    public String productName;
    public String privilegeTemplateNo;
    public Long gmtCreate;
    public Long gmtModify;
    /**
     * isDelete is a Long, not a boolean, so callers compare its numeric value and must handle null
     * first.
     */
    public Long isDelete;
    public PrivilegeVODTO privilegeVO;
    public String displayStatus;
    public String buttonStatus;
    /**
     * extraData appears here and again in PrivilegeVODTO, ExchangePrivilegeVOListDTO and
     * DeliverySnapshotDTO; these are separate fields and nothing copies one into another.
     */
    public String extraData;
    public String productCode;
    /**
     * Null until assigned, and the list reference is kept as given, so a change made to that list
     * through the setter's argument or through getExchangePrivilegeVOList() is seen by every
     * holder of the reference.
     */
    public List<ExchangePrivilegeVOListDTO> exchangePrivilegeVOList;

    public String getButtonStatus() {
        return buttonStatus;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public String getDomainPrivilegeNo() {
        return domainPrivilegeNo;
    }

    public List<ExchangePrivilegeVOListDTO> getExchangePrivilegeVOList() {
        return exchangePrivilegeVOList;
    }

    public String getExtraData() {
        return extraData;
    }

    public Long getGmtCreate() {
        return gmtCreate;
    }

    public Long getGmtModify() {
        return gmtModify;
    }

    public Long getIsDelete() {
        return isDelete;
    }

    public String getPrivilegeTemplateNo() {
        return privilegeTemplateNo;
    }

    public PrivilegeVODTO getPrivilegeVO() {
        return privilegeVO;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNo() {
        return productNo;
    }

    public String getStatus() {
        return status;
    }

    public void setButtonStatus(String buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setDomainPrivilegeNo(String domainPrivilegeNo) {
        this.domainPrivilegeNo = domainPrivilegeNo;
    }

    /**
     * Keeps the caller's list object itself, not a copy, and accepts null.
     */
    public void setExchangePrivilegeVOList(List<ExchangePrivilegeVOListDTO> exchangePrivilegeVOList) {
        this.exchangePrivilegeVOList = exchangePrivilegeVOList;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setGmtCreate(Long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModify(Long gmtModify) {
        this.gmtModify = gmtModify;
    }

    public void setIsDelete(Long isDelete) {
        this.isDelete = isDelete;
    }

    public void setPrivilegeTemplateNo(String privilegeTemplateNo) {
        this.privilegeTemplateNo = privilegeTemplateNo;
    }

    /**
     * Replaces the whole nested object; passing null removes the template detail, after which
     * callers of getPrivilegeVO() must handle null.
     */
    public void setPrivilegeVO(PrivilegeVODTO privilegeVO) {
        this.privilegeVO = privilegeVO;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Describes the template side of the record: a name, description, media path, quantity,
     * frequency and a receive window, each stored exactly as set with no checks between them.
     */
    public static class PrivilegeVODTO {

        public String definitionType;
        public String templateNo;
        public String creator;
        public String name;
        public String description;
        public String videoPath;
        /**
         * quantity is a nullable Long with no default count, and nothing requires it to be
         * positive.
         */
        public Long quantity;
        /**
         * frequency is a string, not a number, so any parsing is up to the caller.
         */
        public String frequency;
        public String editStatus;
        public String extraData;
        public Long gmtCreate;
        public Long gmtModify;
        /**
         * The receive window bounds are plain Longs with no unit or ordering enforced, so nothing
         * stops receiveStartTime from coming after receiveEndTime, and a null bound means it was
         * never set.
         */
        public Long receiveStartTime;
        public Long receiveEndTime;
        /**
         * The element type is left open as List<?>, so readers must check or cast each element
         * themselves, and nothing but null can be added through this reference.
         */
        public List<?> filePathList;

        public Long getReceiveStartTime() {
            return receiveStartTime;
        }

        public Long getReceiveEndTime() {
            return receiveEndTime;
        }

        public void setReceiveStartTime(Long receiveStartTime) {
            this.receiveStartTime = receiveStartTime;
        }

        public void setReceiveEndTime(Long receiveEndTime) {
            this.receiveEndTime = receiveEndTime;
        }

        public String getDefinitionType() {
            return definitionType;
        }

        public String getTemplateNo() {
            return templateNo;
        }

        public String getCreator() {
            return creator;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public Long getQuantity() {
            return quantity;
        }

        public String getFrequency() {
            return frequency;
        }

        public String getEditStatus() {
            return editStatus;
        }

        public String getExtraData() {
            return extraData;
        }

        public Long getGmtCreate() {
            return gmtCreate;
        }

        public Long getGmtModify() {
            return gmtModify;
        }

        public List<?> getFilePathList() {
            return filePathList;
        }

        public void setDefinitionType(String definitionType) {
            this.definitionType = definitionType;
        }

        public void setTemplateNo(String templateNo) {
            this.templateNo = templateNo;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }

        public void setQuantity(Long quantity) {
            this.quantity = quantity;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setEditStatus(String editStatus) {
            this.editStatus = editStatus;
        }

        public void setExtraData(String extraData) {
            this.extraData = extraData;
        }

        public void setGmtCreate(Long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtModify(Long gmtModify) {
            this.gmtModify = gmtModify;
        }

        /**
         * Stores the given list reference directly, and since any List type matches List<?>,
         * elements of any class can arrive through it.
         */
        public void setFilePathList(List<?> filePathList) {
            this.filePathList = filePathList;
        }
    }

    /**
     * One entry in exchangePrivilegeVOList: who made the exchange (phone, userId), its numeric
     * exchangeStatus, and three nested objects for shipping, logistics and the delivery address,
     * any of which is null when not set.
     */
    public static class ExchangePrivilegeVOListDTO {

        /**
         * Shares the outer field's name, but no code here keeps this value equal to the enclosing
         * record's domainPrivilegeNo.
         */
        public String domainPrivilegeNo;
        public String phone;
        public String userId;
        /**
         * exchangeStatus is numeric here while the outer status is a String, and this class
         * converts neither into the other.
         */
        public Long exchangeStatus;
        public ShipDTO ship;
        public LogisticsBasicDTO logisticsBasic;
        public DeliverySnapshotDTO deliverySnapshot;
        /**
         * certificateNoHash is stored as an opaque string; no hashing or comparison happens in
         * this class.
         */
        public String certificateNoHash;
        public String extraData;
        public Long gmtCreate;
        public Long gmtModify;

        public String getCertificateNoHash() {
            return certificateNoHash;
        }

        public DeliverySnapshotDTO getDeliverySnapshot() {
            return deliverySnapshot;
        }

        public String getDomainPrivilegeNo() {
            return domainPrivilegeNo;
        }

        public Long getExchangeStatus() {
            return exchangeStatus;
        }

        public String getExtraData() {
            return extraData;
        }

        public Long getGmtCreate() {
            return gmtCreate;
        }

        public Long getGmtModify() {
            return gmtModify;
        }

        public LogisticsBasicDTO getLogisticsBasic() {
            return logisticsBasic;
        }

        public String getPhone() {
            return phone;
        }

        public ShipDTO getShip() {
            return ship;
        }

        public String getUserId() {
            return userId;
        }

        public void setCertificateNoHash(String certificateNoHash) {
            this.certificateNoHash = certificateNoHash;
        }

        /**
         * Setting deliverySnapshot, ship or logisticsBasic to null is allowed, and the matching
         * getter then returns null, so readers check before going deeper.
         */
        public void setDeliverySnapshot(DeliverySnapshotDTO deliverySnapshot) {
            this.deliverySnapshot = deliverySnapshot;
        }

        public void setDomainPrivilegeNo(String domainPrivilegeNo) {
            this.domainPrivilegeNo = domainPrivilegeNo;
        }

        public void setExchangeStatus(Long exchangeStatus) {
            this.exchangeStatus = exchangeStatus;
        }

        public void setExtraData(String extraData) {
            this.extraData = extraData;
        }

        public void setGmtCreate(Long gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtModify(Long gmtModify) {
            this.gmtModify = gmtModify;
        }

        public void setLogisticsBasic(LogisticsBasicDTO logisticsBasic) {
            this.logisticsBasic = logisticsBasic;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setShip(ShipDTO ship) {
            this.ship = ship;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Shipping details: deliveryTime as a nullable Long and the sender as a string.
         */
        public static class ShipDTO {
            public Long deliveryTime;
            public String sender;

            public Long getDeliveryTime() {
                return deliveryTime;
            }

            public String getSender() {
                return sender;
            }

            public void setDeliveryTime(Long deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setSender(String sender) {
                this.sender = sender;
            }
        }

        /**
         * Carrier details held as two strings, company and shipment number, with no format checks.
         */
        public static class LogisticsBasicDTO {
            public String logisticsCompany;
            public String shipmentNo;

            public String getLogisticsCompany() {
                return logisticsCompany;
            }

            public String getShipmentNo() {
                return shipmentNo;
            }

            public void setLogisticsCompany(String logisticsCompany) {
                this.logisticsCompany = logisticsCompany;
            }

            public void setShipmentNo(String shipmentNo) {
                this.shipmentNo = shipmentNo;
            }
        }

        /**
         * Holds the full set of address fields inside the entry itself; deliveryNo is only a
         * string, and no lookup by it happens here.
         */
        public static class DeliverySnapshotDTO {

            public String city;
            public String province;
            public String area;
            public String street;
            public String detailAddress;
            public String receiveName;
            /**
             * telephone and mobile are two separate strings with no check or preference between
             * them, so code showing a contact number decides which to use.
             */
            public String telephone;
            public String mobile;
            public String postcode;
            /**
             * isDefault is a nullable Long rather than a boolean, like isDelete on the outer
             * class.
             */
            public Long isDefault;
            public String extInfo;
            public String deliveryNo;
            /**
             * userId also exists on the enclosing exchange entry; the two fields are independent
             * and may differ or be null.
             */
            public String userId;
            public String platform;
            public String extraData;
            public Long gmtCreate;
            public Long gmtModify;

            public String getArea() {
                return area;
            }

            public String getCity() {
                return city;
            }

            public String getDeliveryNo() {
                return deliveryNo;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public String getExtInfo() {
                return extInfo;
            }

            public String getExtraData() {
                return extraData;
            }

            public Long getGmtCreate() {
                return gmtCreate;
            }

            public Long getGmtModify() {
                return gmtModify;
            }

            public Long getIsDefault() {
                return isDefault;
            }

            public String getMobile() {
                return mobile;
            }

            public String getPlatform() {
                return platform;
            }

            public String getPostcode() {
                return postcode;
            }

            public String getProvince() {
                return province;
            }

            public String getReceiveName() {
                return receiveName;
            }

            public String getStreet() {
                return street;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getUserId() {
                return userId;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setDeliveryNo(String deliveryNo) {
                this.deliveryNo = deliveryNo;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public void setExtInfo(String extInfo) {
                this.extInfo = extInfo;
            }

            public void setExtraData(String extraData) {
                this.extraData = extraData;
            }

            public void setGmtCreate(Long gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public void setGmtModify(Long gmtModify) {
                this.gmtModify = gmtModify;
            }

            public void setIsDefault(Long isDefault) {
                this.isDefault = isDefault;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setPlatform(String platform) {
                this.platform = platform;
            }

            public void setPostcode(String postcode) {
                this.postcode = postcode;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setReceiveName(String receiveName) {
                this.receiveName = receiveName;
            }

            public void setStreet(String street) {
                this.street = street;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }
        }
    }
}
