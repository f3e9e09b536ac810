/*
 * Holds one list item's data: title, description, two image strings, an action string with a URL,
 * a points value, an ad flag and an optional image URL. Three constructors fill progressively more
 * of these fields. Anything not passed keeps the Java default (null strings, 0 points, false
 * showad), and every field can be changed later through its setter.
 */
package com.norvivel.earnmoney.earnmoneyonline.models;

public class MovieModel {
    /**
     * The fields are package-private, so classes in this package can read and write them without
     * the accessors.
     */
    String titleText;
    String descriptionText;
    String imageResource1;
    String imageResource2;

    String action;
    String url;

    /**
     * Only the eight- and nine-argument constructors or setShowad set this; otherwise it is false.
     */
    boolean showad;
    int points;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowad() {
        return showad;
    }

    public void setShowad(boolean showad) {
        this.showad = showad;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    /**
     * In this four-argument form, action, url and imageURL stay null, points stays 0 and showad
     * stays false.
     */
    public MovieModel(String titleText, String descriptionText, String imageResource1, String imageResource2) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.imageResource1 = imageResource1;
        this.imageResource2 = imageResource2;
    }

    /**
     * points comes before showad in the argument list, and imageURL is left null.
     */
    public MovieModel(String titleText, String descriptionText, String imageResource1, String imageResource2,String action,String url,int points,boolean showad) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.imageResource1 = imageResource1;
        this.imageResource2 = imageResource2;
        this.action = action;
        this.url = url;
        this.showad = showad;
        this.points = points;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * This field is declared after the methods that use it, which Java allows. It stays null
     * unless the nine-argument constructor or setImageURL sets it.
     */
    String imageURL;
    public MovieModel(String titleText, String descriptionText, String imageResource1, String imageResource2,String action,String url,int points,boolean showad,String imageURL) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.imageResource1 = imageResource1;
        this.imageResource2 = imageResource2;
        this.action = action;
        this.url = url;
        this.showad = showad;
        this.points = points;
        this.imageURL = imageURL;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getImageResource1() {
        return imageResource1;
    }

    public void setImageResource1(String imageResource1) {
        this.imageResource1 = imageResource1;
    }

    public String getImageResource2() {
        return imageResource2;
    }

    public void setImageResource2(String imageResource2) {
        this.imageResource2 = imageResource2;
    }
}
