/*
 * Runs the application three times against a local HTTP server that echoes the request's t header
 * back as the response body, so each --header.t argument decides the reply; the captured console
 * output is then checked for the success or the error message.
 */
package com.zenrorel;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

import static org.assertj.core.api.Assertions.assertThat;

@ExtendWith(OutputCaptureExtension.class)
class SheepApplicationTest {
    @Test
    void logsTheServersAnswer(CapturedOutput output) throws Exception {
        // Port 0 picks a free port, read back below to build the header.url argument.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/sheep/v1/game/game_over", exchange -> {
            byte[] body = exchange.getRequestHeaders().getFirst("t").getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String url = "--header.url=http://localhost:" + server.getAddress().getPort();
        SheepApplication.main(new String[]{url, "--header.t={\"err_code\":0}"});
        // The elapsed time must be two digits starting 6–9, or three digits.
        assertThat(output).containsPattern("闯关成功，耗时([6-9]\\d|\\d{3})秒");
        SheepApplication.main(new String[]{url, "--header.t={\"err_code\":1}"});
        assertThat(output).contains("请检查t的值是否正确");
        SheepApplication.main(new String[]{url, "--header.t="});
        server.stop(0);
    }
}
