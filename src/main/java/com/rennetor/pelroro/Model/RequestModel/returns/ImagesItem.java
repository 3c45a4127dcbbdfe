/*
 * Holds one image's format, width, image type, URL and height, all as strings and all exposed
 * through getters only.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

public class ImagesItem{

	private String format;

	private String width;

	private String imageType;

	private String url;

	private String height;

	public String getFormat(){
		return format;
	}

	public String getWidth(){
		return width;
	}

	public String getImageType(){
		return imageType;
	}

	public String getUrl(){
		return url;
	}

	public String getHeight(){
		return height;
	}
}
