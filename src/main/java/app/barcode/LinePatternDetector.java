package app.barcode;

import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import geometry.FloatPoint;

import matrix.BitMatrix;

/**
 * Finds rows made of a start guard pattern and an end guard pattern in a bit matrix.
 */
public final class LinePatternDetector {

    /** The start guard pattern. */
    public static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};

    /** The end guard pattern. */
    public static final int[] END_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /** Positions in a row's 8 points that take the start pattern's 4 points. */
    public static final int[] LEFT_INDEXES = {0, 4, 1, 5};

    /** Positions in a row's 8 points that take the end pattern's 4 points. */
    public static final int[] RIGHT_INDEXES = {6, 2, 7, 3};

    /**
     * Given an image, finds the rows that match the start and end guard patterns.
     *
     * @param tryHarder if true, keeps searching after the first row found
     * @param image image to find rows in
     * @return a list of found rows, each list item being an array of 8 points:
     *   4 for the start pattern and 4 for the end pattern.
     */
    public static List<ResultPoint[]> findRows(boolean tryHarder, BitMatrix image) {
        // Each entry is an 8-slot FloatPoint array; the slots of a guard pattern that was not
        // found stay null.
        ArrayList rows = new ArrayList<>();

        int yStart = 0;
        int xStart = 0;

        while (true) {
            boolean rowFound = false;
            while (true) {
                int height = image.height;
                if (yStart >= height) {
                    return rows;
                }
                int width = image.width;
                // A new array on each pass, since every found row is added to the list by
                // reference.
                FloatPoint[] line = new FloatPoint[8];

                FloatPoint[] leftLine = findRowPattern(image, height, width, yStart, xStart, START_PATTERN);
                // Start pattern points land in slots 0 and 4 (top row, left and right edge) and in
                // slots 1 and 5 (bottom row).
                for (int i = 0; i < LEFT_INDEXES.length; ++i) {
                    line[LEFT_INDEXES[i]] = leftLine[i];
                }

                // the end pattern is searched from the start pattern's first point
                int rightY;
                // line[4] is the right edge of the start pattern's top row, so the end pattern is
                // sought to its right on that row.
                if (line[4] != null) {
                    xStart = (int) line[4].x;
                    rightY = (int) line[4].y;
                } else {
                    // Without a start pattern, xStart keeps its value from the previous pass.
                    rightY = yStart;
                }

                FloatPoint[] rightLine = findRowPattern(image, height, width, rightY, xStart, END_PATTERN);
                for (int i = 0; i < RIGHT_INDEXES.length; ++i) {
                    line[RIGHT_INDEXES[i]] = rightLine[i];
                }

                // A row may have only a start or only an end, but not neither.
                if (line[0] == null && line[3] == null) {
                    // After at least one row, the search restarts below the lowest bottom edge
                    // found; otherwise it stops.
                    if (rowFound) {
                        // continue below the lowest row found so far
                        for (FloatPoint[] row : (ArrayList<FloatPoint[]>) rows) {
                            if (row[1] != null) {
                                yStart = (int) Math.max(yStart, row[1].y);
                            }
                            if (row[3] != null) {
                                yStart = Math.max(yStart, (int) row[3].y);
                            }
                        }
                        // Skipping 5 rows keeps the rows just passed from being matched again.
                        yStart += 5;
                        // Resets to the left edge so the rescan covers the full width.
                        xStart = 0;
                        break;
                    }
                    return rows;
                }
                rows.add(line);
                // Without tryHarder only the first row found is returned.
                if (!tryHarder) {
                    return rows;
                }
                // continue searching after the row just found
                float nextY;
                // The search resumes from the end pattern's top-right corner. If there is no end
                // pattern, the check above guarantees a start pattern, so line[4] is non-null.
                if (line[2] != null) {
                    xStart = (int) line[2].x;
                    nextY = line[2].y;
                } else {
                    xStart = (int) line[4].x;
                    nextY = line[4].y;
                }
                yStart = (int) nextY;
                rowFound = true;
            }
        }
    }

    /**
     * Finds a guard pattern with an initial guess on the y axis and a start position on the x axis.
     *
     * @param image    image to find line pattern in
     * @param height   height of the image
     * @param width    width of the image
     * @param y        initial guess on y axis
     * @param x        position on x axis
     * @param pattern  guard pattern to scan for
     * @return an array containing 4 coordinates points (x,y), all null if nothing was found
     */
    public static FloatPoint[] findRowPattern(BitMatrix image, int height, int width, int y,
                                              int x, int[] pattern) {
        // Slots 0 and 1 hold the left and right x of the top matched row, and slots 2 and 3 those
        // of the bottom row. Either all four are set or none.
        FloatPoint[] lineCoordinates = new FloatPoint[4];
        // One counters array is shared by every findGuardPattern call below, and each call clears
        // it.
        int[] counters = new int[pattern.length];
        boolean lineFound;

        // move down 5 rows at a time until the pattern is found
        while (true) {
            // Nothing was found down to the bottom of the image; endY becomes y + 1 and the length
            // check below leaves the result all null.
            if (y >= height) {
                lineFound = false;
                break;
            }
            int[] patternPos = findGuardPattern(image, x, y, width, false, pattern, counters);
            if (patternPos != null) {
                // move up as long as the pattern is still found
                while (y > 0) {
                    y--;
                    int[] previousPos = findGuardPattern(image, x, y, width, false, pattern, counters);
                    if (previousPos == null) {
                        y++;
                        break;
                    }
                    patternPos = previousPos;
                }
                lineCoordinates[0] = new FloatPoint(patternPos[0], (float) y);
                lineCoordinates[1] = new FloatPoint(patternPos[1], (float) y);
                lineFound = true;
                break;
            }
            y += 5;
        }

        // Tracking of the pattern's extent starts on the row below its top row.
        int endY = y + 1;
        if (lineFound) {
            int[] endRowPatternStart = new int[] {(int) lineCoordinates[0].x, (int) lineCoordinates[1].x};

            int skippedRows = 0;

            // follow the pattern down while it stays at about the same x position
            for (; endY < height; endY++) {
                int[] endLinePatternPos = findGuardPattern(image, endRowPatternStart[0], endY, width,
                        false, pattern, counters);

                // A row counts only if both edges moved fewer than 5 pixels, so the pattern may
                // drift slowly from row to row.
                if (endLinePatternPos != null &&
                        Math.abs(endRowPatternStart[0] - endLinePatternPos[0]) < 5 &&
                        Math.abs(endRowPatternStart[1] - endLinePatternPos[1]) < 5) {
                    endRowPatternStart = endLinePatternPos;
                    skippedRows = 0;
                } else {
                    // Up to 26 consecutive rows without a match are tolerated, which bridges gaps
                    // in the pattern.
                    if (skippedRows > 25) {
                        break;
                    }
                    skippedRows++;
                }
            }
            // go back to the last row where the pattern was found
            endY -= skippedRows + 1;
            // endY is now the last matched row: for a match at 100, misses on rows 101 to 126 and
            // a break at 127, 127 - 27 = 100.
            lineCoordinates[2] = new FloatPoint(endRowPatternStart[0], (float) endY);
            lineCoordinates[3] = new FloatPoint(endRowPatternStart[1], (float) endY);
        }

        // a pattern shorter than 10 rows is not taken as a line
        if (endY - y < 10) {
            // A pattern is kept only when its top and bottom matched rows are at least 10 apart.
            Arrays.fill(lineCoordinates, null);
        }

        return lineCoordinates;
    }

    /**
     * Searches a row, starting at startX, for runs of pixels matching the given pattern.
     *
     * @param image image to search in
     * @param startX starting x position
     * @param startY row to search
     * @param width image width
     * @param whiteFirst colour of the first run to count
     * @param inputPattern pattern of run widths to look for
     * @param counters array to count the runs in
     * @return start/end horizontal offset of guard pattern, as an array of two ints, or null
     */
    public static int[] findGuardPattern(BitMatrix image, int startX, int startY, int width,
                                         boolean whiteFirst, int[] inputPattern, int[] counters) {
        // Counters are reused across calls, so they start from zero each time.
        Arrays.fill(counters, 0, counters.length, 0);

        // step back over at most 3 set pixels to the left of the start
        int tryNumber = 0;
        // Stepping left lets a first bar that begins just before startX still be counted from its
        // start.
        while (image.get(startX, startY) && startX > 0) {
            if (tryNumber >= 3) {
                break;
            }
            startX--;
            tryNumber++;
        }

        int patternLength = inputPattern.length;
        // With whiteFirst false the first run counts set pixels; every caller here passes false.
        boolean isWhite = whiteFirst;
        int counterPosition = 0;
        int patternStart = startX;

        int x = startX;
        for (; x < width; x++) {
            // This pixel continues the current run.
            if (image.get(x, startY) != isWhite) {
                counters[counterPosition]++;
            } else {
                // Once all runs are filled, test that window. Then slide it by two runs so the
                // next window starts with the same colour.
                if (counterPosition == patternLength - 1) {
                    // Each run must lie within 0.8 unit widths of its expected width, and the
                    // average error must stay below 0.42.
                    if (patternMatchVariance(counters, inputPattern, 0.8f) < 0.42f) {
                        return new int[] {patternStart, x};
                    }
                    // The start moves right by the widths of the two runs dropped from the window.
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                // The pixel that ended the last run is the first pixel of the next run.
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        // the last pattern reaches the end of the row, check it
        if (counterPosition == patternLength - 1 && patternMatchVariance(counters, inputPattern, 0.8f) < 0.42f) {
            // The loop left x equal to width, so x - 1 is the row's last pixel.
            return new int[] {patternStart, x - 1};
        }

        return null;
    }

    /**
     * Determines how closely a set of observed counts of runs of black/white values matches a given
     * target pattern.
     *
     * @param counters observed counters
     * @param pattern expected pattern
     * @param maxIndividualVariance The most any counter can differ before we give up
     * @return ratio of total variance between counters and pattern compared to total counter size,
     * or positive infinity if they don't match
     */
    public static float patternMatchVariance(int[] counters, int[] pattern,
                                             float maxIndividualVariance) {
        // Both arrays must have the same length, because pattern is indexed by the length of
        // counters.
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            // If we don't even have one pixel per unit of bar width, assume this is too small
            // to reliably match, so fail:
            return Float.POSITIVE_INFINITY;
        }
        // START_PATTERN sums to 17 units; 34 counted pixels give 2.0 pixels per unit and a per-run
        // limit of 1.6 pixels.
        float unitBarWidth = total / (float) patternLength;
        maxIndividualVariance = maxIndividualVariance * unitBarWidth;

        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        // This is the mean error per pixel. total is at least patternLength here, so the division
        // is non-zero for these patterns.
        return totalVariance / total;
    }

}
