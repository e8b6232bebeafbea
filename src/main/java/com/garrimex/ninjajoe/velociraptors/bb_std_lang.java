package com.garrimex.ninjajoe.velociraptors;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Language runtime of the translated code.
 * errInfo names the source line being run; each method saves the caller's errInfo with pushErr on
 * entry and gives it back with popErr on exit, so errInfo plus the saved entries trace where the
 * code is. The string and array helpers follow the source language's rules: slice indices below
 * zero count from the end and are clamped to the string, split keeps empty parts.
 */
class bb_std_lang {
	static String errInfo = "";
	static final ArrayList<String> errStack = new ArrayList<String>();

	static final float D2R = (float) (Math.PI / 180.0);
	static final double R2D = 180.0 / Math.PI;

	public static void pushErr() {
		errStack.add(errInfo);
	}

	public static void popErr() {
		int n = errStack.size();
		if (n > 0) {
			errInfo = errStack.remove(n - 1);
		}
	}

	/** The current line first, then the lines of the callers, innermost first. */
	public static String stackTrace() {
		StringBuilder sb = new StringBuilder(errInfo);
		for (int i = errStack.size() - 1; i >= 0; i--) {
			String s = errStack.get(i);
			if (s != null && s.length() > 0) {
				sb.append('\n').append(s);
			}
		}
		return sb.toString();
	}

	public static void print(String str) {
		System.out.println(str);
	}

	/** Stops the running code with msg; the exception's message also carries the trace. An empty msg ends the program. */
	public static void error(String msg) {
		if (msg.length() == 0) {
			throw new Exit();
		}
		throw new RuntimeException(msg + "\n" + stackTrace());
	}

	/** Thrown by error(""): the app device ends the program. */
	static class Exit extends RuntimeException {
	}

	public static String slice(String str, int from) {
		return slice(str, from, str.length());
	}

	public static String slice(String str, int from, int term) {
		int len = str.length();
		if (from < 0) {
			from = Math.max(from + len, 0);
		} else if (from > len) {
			from = len;
		}
		if (term < 0) {
			term = Math.max(term + len, 0);
		} else if (term > len) {
			term = len;
		}
		return from < term ? str.substring(from, term) : "";
	}

	/** Splits at each occurrence of separator, keeping empty parts: "a||b|" on "|" gives a, "", b, "". */
	public static String[] split(String str, String separator) {
		if (separator.length() == 0) {
			return new String[] { str };
		}
		ArrayList<String> parts = new ArrayList<String>();
		int start = 0;
		int at;
		while ((at = str.indexOf(separator, start)) != -1) {
			parts.add(str.substring(start, at));
			start = at + separator.length();
		}
		parts.add(str.substring(start));
		return parts.toArray(new String[parts.size()]);
	}

	public static String replace(String str, String find, String replacement) {
		return str.replace(find, replacement);
	}

	// An unset array of the source language is an empty one.
	public static int arrayLength(Object[] arr) {
		return arr == null ? 0 : arr.length;
	}

	public static int arrayLength(int[] arr) {
		return arr == null ? 0 : arr.length;
	}

	public static int arrayLength(float[] arr) {
		return arr == null ? 0 : arr.length;
	}

	/** A copy of arr with length slots, of arr's own array type; new slots are null. */
	public static Object[] resizeArray(Object[] arr, int length) {
		return Arrays.copyOf(arr, length);
	}

	/** The elements from index from to the end, of arr's own array type. */
	public static Object[] sliceArray(Object[] arr, int from) {
		int len = arr.length;
		if (from < 0) {
			from = Math.max(from + len, 0);
		} else if (from > len) {
			from = len;
		}
		return Arrays.copyOfRange(arr, from, len);
	}
}
