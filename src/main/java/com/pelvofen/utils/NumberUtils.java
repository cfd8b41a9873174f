package com.pelvofen.utils;

public final class NumberUtils {
	
	private NumberUtils() {}
	
	public static double d(String number) {
		return d(number,0.0);
	}
	
	public static double d(String number,double defaultValue) {
		try {
			return Double.parseDouble(number);
		}catch (Exception e){
			return defaultValue;
		}
	}
	
	public static int i(String number) {
		return i(number,0);
	}
	
	public static int i(String number,int defaultValue) {
		try {
			return Integer.parseInt(number);
		}catch (Exception e){
			return defaultValue;
		}
	}
	
	public static int m(double millis) {
		return (int) (1000l * 1000l * millis);
	}
}
