/*
 * Parses numbers leniently, returning a default on any failure, and scales degrees to integer
 * millionths.
 */
package com.pelvofen.utils;

public final class NumberUtils {
	
	private NumberUtils() {}
	
	public static double toDouble(String number) {
		return toDouble(number,0.0);
	}
	
	public static double toDouble(String number,double defaultValue) {
		try {
			return Double.parseDouble(number);
		}catch (Exception e){
			return defaultValue;
		}
	}
	
	public static int toInt(String number) {
		return toInt(number,0);
	}
	
	public static int toInt(String number,int defaultValue) {
		try {
			return Integer.parseInt(number);
		}catch (Exception e){
			return defaultValue;
		}
	}
	
	/**
	 * Multiplies by one million and truncates toward zero, so 1.5 gives 1500000. Results outside
	 * the int range clamp to its limits.
	 */
	public static int toMicroDegrees(double degrees) {
		return (int) (1000l * 1000l * degrees);
	}
}
