/*
 * Declares four carousel kinds in a fixed order: men, women, child, outlet.
 */
package com.rennetor.pelroro.Utils;

public enum CmsCarouselComponentTypes {

    MEN_CAROUSEL,WOMEN_CAROUSEL,CHILD_CAROUSEL, OUTLET_CAROUSEL
}
