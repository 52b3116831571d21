/*
 * Mutable holder for the current share title, description, thumbnail URL and target link, filled
 * by JSShare and read by SharePopwindow.
 */
package com.tortaria.hrw.ponto;

public class ShareInfo {
    String title;
    String desc;
    String thumbnail;
    String shareUrl;
}
