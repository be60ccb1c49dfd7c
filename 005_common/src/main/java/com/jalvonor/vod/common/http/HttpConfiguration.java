/*
 * Spring configuration that builds the vmsRestTemplate bean: a RestTemplate over a plain
 * JDK-connection request factory whose read and connect timeouts come from configuration.
 */
package com.jalvonor.vod.common.http;

import common.config.tools.config.ConfigTools3;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

@Configuration
public class HttpConfiguration
{

	/**
	 * vms Rest client
	 * 
	 * @return vmsRestTemplate
	 */
	@Bean
	public RestTemplate vmsRestTemplate()
	{
		SimpleClientHttpRequestFactory factory = new SimpleClientHttpRequestFactory();
		// Both timeouts default to 60000 ms (60 s); 0 means no timeout.
		int readTimeout = ConfigTools3.getConfigAsInt("http.rest.readTimeout", 60000);
		int connectTimeout = ConfigTools3.getConfigAsInt("http.rest.connectTimeout", 60000);
		// Both values are read once, when the bean is created, so later configuration changes do
		// not reach this template.
		factory.setReadTimeout(readTimeout);
		factory.setConnectTimeout(connectTimeout);

		return new RestTemplate(factory);
	}

}
