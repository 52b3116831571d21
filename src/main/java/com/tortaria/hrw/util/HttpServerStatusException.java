/*
 * Checked exception that carries an HTTP status code and the response body text, so a caller that
 * catches it can read both through the getters.
 */
package com.tortaria.hrw.util;

/**
 * 服务器异常
 * 
 */
public class HttpServerStatusException extends Exception {
	private static final long serialVersionUID = 1L;
	/**
	 * Any int is accepted, with no range check.
	 */
	private int statusCode;
	private String responseTxt;
	
	public HttpServerStatusException(int statusCode, String responseTxt) {
		this.setStatusCode(statusCode);
		this.setResponseTxt(responseTxt);
	}

	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public void setResponseTxt(String responseTxt) {
		this.responseTxt = responseTxt;
	}

	public String getResponseTxt() {
		return responseTxt;
	}

}
