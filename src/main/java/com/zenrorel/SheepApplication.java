package com.zenrorel;

import com.alibaba.fastjson.JSONObject;
import com.zenrorel.domain.Header;

import java.io.IOException;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

@SpringBootApplication
public class SheepApplication {
    private final static Logger logger = LoggerFactory.getLogger(SheepApplication.class);

    public static void main(String[] args) throws IOException {
        ConfigurableApplicationContext context = SpringApplication.run(SheepApplication.class, args);
        Header header = context.getBean(Header.class);
        // no time configured: pick a random duration of 60 to 999 seconds
        if (header.getTime() <= 0)
            header.setTime(new Random().nextInt(940) + 60);
        if (SheepApplication.finish(header)){
            logger.info("闯关成功，耗时"+header.getTime()+"秒");
        }else {
            logger.error("请检查t的值是否正确");
        }
    }

    public static boolean finish(Header header) throws IOException {
        String url = header.getUrl() + "/sheep/v1/game/game_over?rank_score=1&rank_state=1&rank_time=" +
                header.getTime() + "&rank_role=&skin=1";
        HttpGet httpGet = new HttpGet(url);
        httpGet.setHeader("Host", header.getHost());
        httpGet.setHeader("t", header.getT());
        CloseableHttpClient client = HttpClients.createDefault();
        try (CloseableHttpResponse response = client.execute(httpGet)) {
            HttpEntity entity = response.getEntity();
            String result = EntityUtils.toString(entity);
            JSONObject object = JSONObject.parseObject(result);
            Integer code = object == null ? null : (Integer) object.get("err_code");
            return code != null && code == 0;
        } finally {
            client.close();
        }
    }

}
