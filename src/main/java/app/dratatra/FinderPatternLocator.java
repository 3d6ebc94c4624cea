/*
 * Starting from a square of moduleSize pixels centred on a given point, grows a box outward until
 * each side lies on a line with no set pixel, then finds one set pixel near each corner of that
 * box and returns the four as FloatPoints. The constructor fixes the start box and rejects it if
 * it leaves the image. locateCorners does the growing, using hasBlackLine to test each side and
 * findBlackPoint to probe each corner. A pixel counts as set where matrix.b returns true, and
 * every failure throws the shared ImageException.INSTANCE.
 */
package app.dratatra;

import imaging.ImageLoader;

import scan.FloatPoint;
import scan.ImageException;

import w1.b_2;

public final class FinderPatternLocator {
    public final b_2 matrix;
    public final int height;
    public final int width;
    /**
     * Start box edges, inclusive; after construction 0 <= left, right < width, 0 <= top and bottom
     * < height.
     */
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /**
     * halfSize uses integer halving: moduleSize 10 at (50, 40) gives left 45, right 55, top 35,
     * bottom 45, and moduleSize 7 gives halfSize 3.
     */
    public FinderPatternLocator(b_2 matrix, int moduleSize, int x, int y) throws ImageException {
        this.matrix = matrix;
        height = matrix.b;
        width = matrix.a;
        int halfSize = moduleSize / 2;
        left = x - halfSize;
        right = x + halfSize;
        top = y - halfSize;
        bottom = y + halfSize;
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw ImageException.INSTANCE;
        }
    }

    /**
     * Returns true at the first set pixel from start to end inclusive, so start > end gives false.
     * With vertical true, current is the first argument of matrix.b and fixed the second; with
     * false the roles swap.
     */
    public final boolean hasBlackLine(int start, int end, int fixed, boolean vertical) {
        int current = start;
        if (vertical) {
            while (current <= end) {
                if (matrix.b(current, fixed)) return true;
                current++;
            }
        } else {
            while (current <= end) {
                if (matrix.b(fixed, current)) return true;
                current++;
            }
        }
        return false;
    }

    /**
     * Grows local copies of the edges, so the fields keep the start box and each call starts from
     * it again.
     */
    public FloatPoint[] locateCorners() throws ImageException {
        int top = this.top;
        int bottom = this.bottom;

        // Push each border outward while it still touches black pixels
        boolean foundOnBorder = true;
        boolean sizeExceeded = false;
        boolean everFoundOnBorder = false;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        int left = this.left;
        int right = this.right;
        // Each pass moves right, bottom, left, then top, and repeats while any side advanced over
        // a set line, since growing one side can bring set pixels onto another.
        while (foundOnBorder) {
            foundOnBorder = false;
            boolean rightHasBlack = true;
            // Until this side has met a set line it also steps over clear lines; after that it
            // moves only while the line is set. Example: right at 55 clear, 56 to 60 set, 61 clear
            // leaves right at 61.
            while ((rightHasBlack || !foundOnRight) && right < this.width) {
                rightHasBlack = hasBlackLine(top, bottom, right, false);
                if (rightHasBlack) {
                    right++;
                    foundOnRight = true;
                    foundOnBorder = true;
                } else if (!foundOnRight) {
                    right++;
                }
            }
            // Reaching the image edge ends the growth, and the check after the loop then throws.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }
            boolean bottomHasBlack = true;
            while ((bottomHasBlack || !foundOnBottom) && bottom < this.height) {
                bottomHasBlack = hasBlackLine(left, right, bottom, true);
                if (bottomHasBlack) {
                    bottom++;
                    foundOnBottom = true;
                    foundOnBorder = true;
                } else if (!foundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }
            boolean leftHasBlack = true;
            while ((leftHasBlack || !foundOnLeft) && left >= 0) {
                leftHasBlack = hasBlackLine(top, bottom, left, false);
                if (leftHasBlack) {
                    left--;
                    foundOnLeft = true;
                    foundOnBorder = true;
                } else if (!foundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            boolean topHasBlack = true;
            while ((topHasBlack || !foundOnTop) && top >= 0) {
                topHasBlack = hasBlackLine(left, right, top, true);
                if (topHasBlack) {
                    top--;
                    foundOnBorder = true;
                    foundOnTop = true;
                } else {
                    if (!foundOnTop) {
                        top--;
                    }
                }
            }
            if (top >= 0) {
                if (foundOnBorder) {
                    everFoundOnBorder = true;
                }
            } else {
                sizeExceeded = true;
                break;
            }
        }
        if (sizeExceeded || !everFoundOnBorder) {
            throw ImageException.INSTANCE;
        }
        int maxSize = right - left;
        FloatPoint rightBottom = null;
        int rightBottomStep = 1;
        // Tries segments cutting off the bottom-right corner, from (right, bottom - step) to
        // (right - step, bottom), one pixel further out each time; the other three corners are
        // searched the same way.
        while (rightBottom == null && rightBottomStep < maxSize) {
            rightBottom = findBlackPoint(right, bottom - rightBottomStep, right - rightBottomStep, bottom);
            rightBottomStep++;
        }
        if (rightBottom == null) {
            throw ImageException.INSTANCE;
        }
        FloatPoint leftBottom = null;
        int leftBottomStep = 1;
        while (leftBottom == null && leftBottomStep < maxSize) {
            leftBottom = findBlackPoint(left, bottom - leftBottomStep, left + leftBottomStep, bottom);
            leftBottomStep++;
        }
        if (leftBottom == null) {
            throw ImageException.INSTANCE;
        }
        FloatPoint leftTop = null;
        int leftTopStep = 1;
        while (leftTop == null && leftTopStep < maxSize) {
            leftTop = findBlackPoint(left, top + leftTopStep, left + leftTopStep, top);
            leftTopStep++;
        }
        if (leftTop == null) {
            throw ImageException.INSTANCE;
        }
        FloatPoint rightTop = null;
        int rightTopStep = 1;
        while (rightTop == null && rightTopStep < maxSize) {
            rightTop = findBlackPoint(right, top + rightTopStep, right - rightTopStep, top);
            rightTopStep++;
        }
        if (rightTop == null) {
            throw ImageException.INSTANCE;
        }
        float rightBottomX = rightBottom.x;
        float rightBottomY = rightBottom.y;
        float leftBottomX = leftBottom.x;
        float leftBottomY = leftBottom.y;
        float rightTopX = rightTop.x;
        float rightTopY = rightTop.y;
        float leftTopX = leftTop.x;
        float leftTopY = leftTop.y;
        // Shift each corner one pixel inward, depending on which half of the image it lies in
        if (rightBottomX < ((float) this.width) / 2.0f) {
            // Both branches return leftTop, leftBottom, rightTop, rightBottom in that order; this
            // one is taken when, for example, rightBottomX is 40 and width is 100.
            return new FloatPoint[]{
                new FloatPoint(leftTopX - 1.0f, leftTopY + 1.0f),
                new FloatPoint(leftBottomX + 1.0f, leftBottomY + 1.0f),
                new FloatPoint(rightTopX - 1.0f, rightTopY - 1.0f),
                new FloatPoint(rightBottomX + 1.0f, rightBottomY - 1.0f),
            };
        }
        return new FloatPoint[]{
            new FloatPoint(leftTopX + 1.0f, leftTopY + 1.0f),
            new FloatPoint(leftBottomX + 1.0f, leftBottomY - 1.0f),
            new FloatPoint(rightTopX - 1.0f, rightTopY + 1.0f),
            new FloatPoint(rightBottomX - 1.0f, rightBottomY - 1.0f),
        };
    }

    /**
     * Samples ImageLoader.round(ImageLoader.distance(...)) evenly spaced points from (fromX,
     * fromY), stopping one step short of (toX, toY), rounds each to whole pixels and returns the
     * first set one, else null. A count of 0 skips the loop, so the zero divisor never yields a
     * sample.
     */
    public final FloatPoint findBlackPoint(float fromX, float fromY, float toX, float toY) {
        int steps = ImageLoader.round(ImageLoader.distance(fromX, fromY, toX, toY));
        float count = steps;
        float stepX = (toX - fromX) / count;
        float stepY = (toY - fromY) / count;
        for (int i = 0; i < steps; i++) {
            float index = i;
            int pointX = ImageLoader.round(index * stepX + fromX);
            int pointY = ImageLoader.round(index * stepY + fromY);
            if (matrix.b(pointX, pointY)) {
                return new FloatPoint(pointX, pointY);
            }
        }
        return null;
    }
}
