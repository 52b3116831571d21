/*
 * Checked exception that carries an HTTP status code and the response body text; the constructor
 * stores both through the public setters, which also let callers change them after it is thrown.
 */
package com.jalveza.pintuan.util;

public class HttpServerStatusException extends Exception {
	private static final long serialVersionUID = 1L;
	private int statusCode;
	private String responseTxt;

	public HttpServerStatusException(int status, String content) {
		setStatusCode(status);
		setResponseTxt(content);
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
