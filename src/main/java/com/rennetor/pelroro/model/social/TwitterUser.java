/*
 * Builds a plain holder from a Twitter SDK User: it splits the name into two words, removes
 * "_normal" from the d field's string, and copies the tweet and follower counts.
 */
package com.rennetor.pelroro.model.social;

import com.twitter.sdk.android.core.models.User;

public class TwitterUser {

	public String getName() {
		return name;
	}

	public String getSurname() {
		return surname;
	}

	public String getProfileImageUrl() {
		return profileImageUrl;
	}

	public int getTweetCount() {
		return tweetCount;
	}

	public int getFollowersCount() {
		return followersCount;
	}

	private String name;
	private String surname;
	private String profileImageUrl;
	private int tweetCount = 0;
	private int followersCount = 0;

	public TwitterUser(User twitterUser) {
		// Only the first two space-separated words are kept: "Ada Byron King" gives name "Ada" and
		// surname "Byron", while a one-word name leaves surname null.
		String[] names = twitterUser.name.split(" ");
		this.name = names[0];
		if(names.length > 1) {
			this.surname = names[1];
		}
		this.profileImageUrl = twitterUser.d.replace("_normal", "");
		this.tweetCount = twitterUser.statusesCount;
		this.followersCount = twitterUser.followersCount;
	}
}
