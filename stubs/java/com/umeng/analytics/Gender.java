/* Stand-in for the Umeng analytics SDK (not served): a plain replacement that sends nothing, with only the members the app calls. */
package com.umeng.analytics;

/** 用户性别 */
public enum Gender {
	Male, Female, Unknown;

	public static Gender transGender(Gender gender) {
		return gender == null ? Unknown : gender;
	}
}
