/*
 * Starts the Spring Boot message service, scanning components under com.we and MyBatis mappers in
 * the message dao package.
 */
package com.we.base.message;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.we")
@MapperScan("com.we.base.message.dao")
public class MessageApplication {

    public static void main(String[] args) {
        SpringApplication.run(MessageApplication.class, args);
    }
}
