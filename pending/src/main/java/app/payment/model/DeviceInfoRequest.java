package app.payment.model;

import annotations.FieldKeyAnnotation;

/**
 * Has no constructor, so all eleven fields stay null until set. fp and version are sent under
 * those literal keys.
 */
public final class DeviceInfoRequest {
    @FieldKeyAnnotation("token")
    public String token;
    @FieldKeyAnnotation("clientId")
    public String clientId;
    @FieldKeyAnnotation("referenceNo")
    public String referenceNo;
    @FieldKeyAnnotation("msisdn")
    public String msisdn;
    @FieldKeyAnnotation("rtaPan")
    public String rtaPan;
    @FieldKeyAnnotation("recipientCardAliasName")
    public String recipientCardAliasName;
    @FieldKeyAnnotation("language")
    public String language;
    @FieldKeyAnnotation("clientType")
    public String clientType;
    @FieldKeyAnnotation("dateTime")
    public String dateTime;
    @FieldKeyAnnotation("fp")
    public String fp;
    @FieldKeyAnnotation("version")
    public String version;
}
