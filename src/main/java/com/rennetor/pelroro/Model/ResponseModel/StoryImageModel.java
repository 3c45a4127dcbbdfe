/*
 * Describes one story entry with a numeric id, a name, a profile URL and a list of image URLs, and
 * makes it parcelable. The public constructor stores the given list reference as is, so later
 * changes to that list show through getStoryImageURLs. After a Parcel round trip the list is a
 * fresh ArrayList built by createStringArrayList. Fields are read in the order they are written:
 * id, name, profile URL, then the URL list.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StoryImageModel implements Parcelable {

    int id;
    String storyImageName;
    String storyProfileUrl;
    List<String> storyImageURLs;

    public StoryImageModel(int id, String storyImageName, String storyProfileUrl, List<String> storyImageURLs) {
        this.id = id;
        this.storyImageName = storyImageName;
        this.storyProfileUrl = storyProfileUrl;
        this.storyImageURLs = storyImageURLs;
    }

    protected StoryImageModel(Parcel in) {
        id = in.readInt();
        storyImageName = in.readString();
        storyProfileUrl = in.readString();
        // A null list written by writeStringList comes back as null here, not as an empty list.
        storyImageURLs = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int id is written first and must be read first; swapping it with a string read would
        // misread every value after it.
        dest.writeInt(id);
        dest.writeString(storyImageName);
        dest.writeString(storyProfileUrl);
        dest.writeStringList(storyImageURLs);
    }

    public static final Creator<StoryImageModel> CREATOR = new Creator<StoryImageModel>() {
        @Override
        public StoryImageModel createFromParcel(Parcel in) {
            return new StoryImageModel(in);
        }

        @Override
        public StoryImageModel[] newArray(int size) {
            return new StoryImageModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStoryImageName() {
        return storyImageName;
    }

    public void setStoryImageName(String storyImageName) {
        this.storyImageName = storyImageName;
    }

    public String getStoryProfileUrl() {
        return storyProfileUrl;
    }

    public void setStoryProfileUrl(String storyProfileUrl) {
        this.storyProfileUrl = storyProfileUrl;
    }

    public List<String> getStoryImageURLs() {
        return storyImageURLs;
    }

    public void setStoryImageURLs(List<String> storyImageURLs) {
        this.storyImageURLs = storyImageURLs;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
