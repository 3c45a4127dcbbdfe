package com.rennetor.pelroro.Model.HomePageModels;

import java.util.Arrays;
import java.util.List;

/**
 * The last order the home page's story row tells about: its code, status and tracking link.
 */
public class LastOrderShowModel {
    /** Statuses of an order still on its way; only these are shown. */
    private final List<String> statusList = Arrays.asList("STATUS_1", "STATUS_2", "STATUS_3", "STATUS_4", "STATUS_93");

    private String code;
    private String statusCode;
    private String statusMessage;
    private String orderfollowLink;

    public List<String> getStatusList() {
        return statusList;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getOrderfollowLink() {
        return orderfollowLink;
    }

    public void setOrderfollowLink(String orderfollowLink) {
        this.orderfollowLink = orderfollowLink;
    }
}
