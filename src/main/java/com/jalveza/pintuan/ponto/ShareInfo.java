/*
 * Holds the current share content, written by JSShare.setShareInfo and read by SharePopwindow.
 */
package com.jalveza.pintuan.ponto;

public class ShareInfo {
	
    //分享标题 
    String title;
    
    //分享描述
	String desc;    
    
	//分享图片
	String thumbnail;
	
	//分享链接
	String shareUrl;    
    
}
