/*
 * Pairs a name with a list of story URLs and makes the pair parcelable, writing the name and then
 * the list and reading them back in the same order.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StoryImageUrl implements Parcelable {

    String itemName;
    List<String> storyUrlList;

    public StoryImageUrl(String itemName, List<String> storyUrlList) {
        this.itemName = itemName;
        // Keeps the caller's list reference rather than copying it, so the caller and this object
        // share one list until a Parcel round trip creates a new one.
        this.storyUrlList = storyUrlList;
    }


    protected StoryImageUrl(Parcel in) {
        itemName = in.readString();
        // createStringArrayList returns null when a null list was written, so callers of
        // getStoryUrlList may receive null.
        storyUrlList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemName);
        dest.writeStringList(storyUrlList);
    }

    public static final Creator<StoryImageUrl> CREATOR = new Creator<StoryImageUrl>() {
        @Override
        public StoryImageUrl createFromParcel(Parcel in) {
            return new StoryImageUrl(in);
        }

        @Override
        public StoryImageUrl[] newArray(int size) {
            return new StoryImageUrl[size];
        }
    };

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<String> getStoryUrlList() {
        return storyUrlList;
    }

    public void setStoryUrlList(List<String> storyUrlList) {
        this.storyUrlList = storyUrlList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
