package com.beldevik.wpmanager.bean.request;

/**
 * Request body for auditing a room certificate; the int fields default to 0, so a certification
 * code or person type that was never set is sent as 0.
 */
public class AuditCertificateBean {

    /**
     * Id of the certificate being audited, taken from CertificateDetailsBean.getId().
     */
    private int id;
    /**
     * 2 passed, 3 abandoned.
     */
    private int certificationCode;
    /**
     * 1 owner, 2 tenant.
     */
    private int personType;
    /**
     * The one reference field: left unset, it stays null rather than taking a numeric default like
     * the ints above.
     */
    private String remarks;

    public void setId(int id) {
        this.id = id;
    }

    public void setCertificationCode(int certificationCode) {
        this.certificationCode = certificationCode;
    }

    public void setPersonType(int personType) {
        this.personType = personType;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
