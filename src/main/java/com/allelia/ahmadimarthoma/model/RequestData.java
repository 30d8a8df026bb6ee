package com.allelia.ahmadimarthoma.model;

/**
 * The body of a request to the parish API, sent as JSON.
 */
public class RequestData {
    private String device_type;
    private String device_id;
    private String key;
    private String app_id;

    public RequestData(String device_type, String device_id, String key, String app_id) {
        this.device_type = device_type;
        this.device_id = device_id;
        this.key = key;
        this.app_id = app_id;
    }
}
