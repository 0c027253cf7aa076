/*
 * Turns coordinate text into a two-element array, latitude first. It matches one regular
 * expression, then picks a conversion from how many numbers the latitude part holds: three mean
 * degrees, minutes and seconds, two mean degrees and minutes, and one means decimal degrees. S, W
 * or a minus sign makes a value negative, and null is returned when nothing fits.
 */
package com.brilabex.aura.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CoordinatesUtils {

    /**
     * Groups 1 to 5 are the latitude: an optional leading sign or hemisphere, up to three numbers,
     * and an optional trailing hemisphere. One comma or whitespace separates it from groups 6 to
     * 10, which have the same layout for the longitude. Only groups 2 and 7 are required.
     */
    private static final String DEC_FORMAT = "([NS+-]{1})?\\s?([0-9\\.]{1,})\\s?([0-9\\.]{1,})?\\s?([0-9\\.]{1,})?[°]?\\s?([NS+-]{1})?\\s?[\\,\\s]{1}\\s?([EW+-]{1})?\\s?([0-9\\.]{1,})\\s?([0-9\\.]{1,})?\\s?([0-9\\.]{1,})?[°]?\\s?([EW+-]{1})?";


	/**
	 *to convert coordinates from string in specific formt to Double
	 *@param coordinates String to parse
	 *@return Double[] array of LaLon, or null if the string can't be parsed
	 */
	public static Double[] parse(String coordinates) {

        Double[] point = new Double[2];
        // The pattern is case-insensitive, and find() accepts a match anywhere in the text.
        Pattern pattern = Pattern.compile(DEC_FORMAT, Pattern.CASE_INSENSITIVE);
        coordinates = coordinates.trim();
        Matcher matcher = pattern.matcher(coordinates);
        if (matcher.find()) {
            String latHemi = "N";
            String lonHemi = "E";
            Double latFirst = null;
            Double latSecond = null;
            Double latThird = null;
            Double lonFirst = null;
            Double lonSecond = null;
            Double lonThird = null;

            if (matcher.group(1) != null) {
                //latitude hemisphere first case
                latHemi = matcher.group(1);
            }

            if (matcher.group(2) != null) {
                latFirst = parseDouble(matcher.group(2));
            }

            if (matcher.group(3) != null) {
                latSecond = parseDouble(matcher.group(3));
            }

            if (matcher.group(4) != null) {
                latThird = parseDouble(matcher.group(4));
            }

            if (matcher.group(5) != null) {
                //latitude hemisphere second case
                if (matcher.group(1) != null && matcher.group(5) != null) {
                    lonHemi = matcher.group(5);
                } else if (matcher.group(1) == null && matcher.group(5) != null) {
                    latHemi = matcher.group(5);
                }
            }

            if (matcher.group(6) != null) {
                //longitude hemisphere first case
                lonHemi = matcher.group(6);
            }

            if (matcher.group(7) != null) {
                lonFirst = parseDouble(matcher.group(7));
            }

            if (matcher.group(8) != null) {
                lonSecond = parseDouble(matcher.group(8));
            }

            if (matcher.group(9) != null) {
                lonThird = parseDouble(matcher.group(9));
            }

            if (matcher.group(10) != null) {
                //longitude hemisphere second case
                lonHemi = matcher.group(10);
            }

            //we go from the most supported and strict format to the least
            if (latFirst != null && latSecond != null && latThird != null) {
                // The latitude alone picks the branch, so longitude parts beyond its layout are
                // dropped and missing ones count as 0. Example: "50 5 24 N, 14 25 12 E" gives 50 +
                // 5/60 + 24/3600 = 50.09 and 14.42.
                point[0] = convertFromDMS2Decimal(latFirst, latSecond, latThird, latHemi);
                point[1] = convertFromDMS2Decimal(lonFirst, lonSecond, lonThird, lonHemi);
            } else if (latFirst != null && latSecond != null && latThird == null) {
                point[0] = convertFromDM2Decimal(latFirst, latSecond, latHemi);
                point[1] = convertFromDM2Decimal(lonFirst, lonSecond, lonHemi);
            } else if (latFirst != null && latSecond == null && latThird == null) {
                // Example: "-33.9, 18.4" gives [-33.9, 18.4], since group 1 holds the minus and
                // the longitude keeps the east default.
                point[0] = latFirst;
                if (latHemi.equalsIgnoreCase("S") || latHemi.equalsIgnoreCase("-")) {
                    point[0] = -point[0];
                }
                point[1] = lonFirst;
                if (lonHemi.equalsIgnoreCase("W") || lonHemi.equalsIgnoreCase("-")) {
                    point[1] = -point[1];
                }
            } else {
                point = null;
            }
        } else {
            point = null;
        }

		return point;
	}

    /**
     * Text the pattern accepts but Java cannot parse, such as "1.2.3", becomes 0.
     */
    private static double parseDouble(String str) {
        double result;
        try {
            result = Double.parseDouble(str);
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

	//Convert Degree/Minute/Second (DMS) to Decimal
	private static double convertFromDMS2Decimal(Double degDouble, Double minDouble, Double secDouble, String hemi) {

		double degree = degDouble == null ? 0 : degDouble;
		double min = minDouble == null ? 0 : minDouble;
		double sec = secDouble == null ? 0 : secDouble;

		double decimal = degree + (min / 60) + (sec / 3600);
		if (hemi.equalsIgnoreCase("S") || hemi.equalsIgnoreCase("W") || hemi.equalsIgnoreCase("-")) {
			decimal = -decimal;
		}
		return decimal;
	}

    //Convert Degree/Minute (DM) to Decimal
    private static double convertFromDM2Decimal(Double degDouble, Double minDouble, String hemi) {

        Double degree = degDouble == null ? 0 : degDouble;
        Double min = minDouble == null ? 0 : minDouble;

        double decimal = degree + (min / 60);
        if (hemi.equalsIgnoreCase("S") || hemi.equalsIgnoreCase("W") || hemi.equalsIgnoreCase("-")) {
            decimal = -decimal;
        }
        return decimal;
    }

}
