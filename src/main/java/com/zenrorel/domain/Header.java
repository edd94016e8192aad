/*
 * Spring bean carrying request settings from properties: url and host must be set or startup
 * fails, while t defaults to empty and time to 0.
 */
package com.zenrorel.domain;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class Header {
    @Value("${header.url}")
    private String url;
    @Value("${header.host}")
    private String host;
    @Value("${header.t:}")
    private String t;
    @Value("${header.time:0}")
    private int time;

    public String getUrl() {
        return url;
    }

    public String getHost() {
        return host;
    }

    public String getT() {
        return t;
    }

    public int getTime() {
        return time;
    }

    /**
     * Only time can change after binding.
     */
    public void setTime(int time) {
        this.time = time;
    }
}
