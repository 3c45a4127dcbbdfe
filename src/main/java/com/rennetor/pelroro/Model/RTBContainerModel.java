/*
 * Plain holder for a list of strings; the setter stores the reference it is given and nothing is
 * parceled.
 */
package com.rennetor.pelroro.Model;

import java.util.List;

public class RTBContainerModel {
    List<String>rtbList;

    public List<String> getRtbList() {
        return rtbList;
    }

    public void setRtbList(List<String> rtbList) {
        this.rtbList = rtbList;
    }
}
