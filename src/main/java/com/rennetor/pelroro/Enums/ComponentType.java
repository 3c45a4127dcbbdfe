/*
 * Kinds of home-page components: sliders, banners, carousels, video banners, stories.
 */
package com.rennetor.pelroro.Enums;

public enum ComponentType {

    CMSSlider, GroupSimpleBanner, SimpleBanner, CMSCarousel, SimpleBannerProductSliders, VideoBanner,Stories

}
