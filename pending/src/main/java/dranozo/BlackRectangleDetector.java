/*
 * Finds the four corners of a black region around a starting point in a bit matrix. A constructor
 * fixes a small square window around a centre point and rejects it if any edge falls outside the
 * image. The default window is a 10-pixel square at the image centre. findCorners grows a copy of
 * that window one side at a time, using hasBlackAlongLine, until all four borders are white. It
 * then walks ever-longer diagonals across each corner with findBlackPoint and takes the first
 * black pixel found there. The detector's fields never change, so findCorners can run again from
 * the same start.
 */
package dranozo;

import com.google.zxing.NotFoundException;

import app.util2.MathUtils;

import geometry.Point;

import matrix.BitMatrix;

/**
 * <p>Detects a rectangle of black on an image.</p>
 */
public final class BlackRectangleDetector {

  public final BitMatrix image;
  public final int width;
  public final int height;
  /**
   * left, right, top and bottom hold only the starting window; findCorners grows local copies, so
   * these stay as the constructor set them.
   */
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public BlackRectangleDetector(BitMatrix image) throws NotFoundException {
    // Example: a 100 by 80 image gives centre (50, 40) and half size 5, so the window covers
    // columns 45 to 55 and rows 35 to 45.
    this(image, 10, image.width / 2, image.height / 2);
  }

  public BlackRectangleDetector(BitMatrix image, int initSize, int x, int y)
      throws NotFoundException {
    this.image = image;
    width = image.width;
    height = image.height;
    // Integer division: an odd initSize such as 9 gives half size 4, so the window spans 2 * 4 + 1
    // = 9 pixels; an even initSize spans initSize + 1.
    int halfsize = initSize / 2;
    left = x - halfsize;
    right = x + halfsize;
    top = y - halfsize;
    bottom = y + halfsize;
    // bottom and right must stay strictly below height and width; for an image 8 pixels wide the
    // default window's left is 4 - 5 = -1, so construction throws.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Returns true at the first black pixel between start and end inclusive. With horizontal set,
   * fixed is the row and start..end are x positions; otherwise fixed is the column. A start
   * greater than end checks nothing and returns false.
   */
  public final boolean hasBlackAlongLine(int start, int end, int fixed, boolean horizontal) {
    BitMatrix image = this.image;
    if (horizontal) {
      for (int i = start; i <= end; i++) {
        if (image.get(i, fixed)) {
          return true;
        }
      }
    } else {
      for (int i = start; i <= end; i++) {
        if (image.get(fixed, i)) {
          return true;
        }
      }
    }
    return false;
  }

  public final Point[] findCorners() throws NotFoundException {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;
    // Set when any side reaches the image edge; the corners are then not searched, and
    // NotFoundException is thrown.
    boolean sizeExceeded = false;

    // Starts true so the outer loop runs at least once. Each pass clears it and any side that
    // grows over black sets it again, so the loop stops after a full pass in which no border held
    // black.
    boolean aBlackPointFoundOnBorder = true;

    // Until a side has seen black, a white border still moves outward, so the window can reach a
    // region that misses the start window; once black has been seen, the first white border stops
    // that side.
    boolean atLeastOneBlackPointFoundOnRight = false;
    boolean atLeastOneBlackPointFoundOnBottom = false;
    boolean atLeastOneBlackPointFoundOnLeft = false;
    boolean atLeastOneBlackPointFoundOnTop = false;

    int width = this.width;
    int height = this.height;
    while (aBlackPointFoundOnBorder) {

      aBlackPointFoundOnBorder = false;

      // .....
      // .   |
      // .....
      boolean rightBorderNotWhite = true;
      // Example: right starts at 55, columns 55 to 60 hold black and column 61 is white, so right
      // ends at 61, one past the black.
      while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
        rightBorderNotWhite = hasBlackAlongLine(top, bottom, right, false);
        if (rightBorderNotWhite) {
          right++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnRight = true;
        } else if (!atLeastOneBlackPointFoundOnRight) {
          right++;
        }
      }

      // A side that reaches the edge, whether it kept finding black or never found any, ends the
      // search in a NotFoundException below.
      if (right >= width) {
        sizeExceeded = true;
        break;
      }
      // .....
      // .   .
      // .___.
      boolean bottomBorderNotWhite = true;
      while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < height) {
        bottomBorderNotWhite = hasBlackAlongLine(left, right, bottom, true);
        if (bottomBorderNotWhite) {
          bottom++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnBottom = true;
        } else if (!atLeastOneBlackPointFoundOnBottom) {
          bottom++;
        }
      }

      if (bottom >= height) {
        sizeExceeded = true;
        break;
      }

      // .....
      // |   .
      // .....
      boolean shrinkLeft = true;
      while ((shrinkLeft || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
        shrinkLeft = hasBlackAlongLine(top, bottom, left, false);
        if (shrinkLeft) {
          left--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnLeft = true;
        } else if (!atLeastOneBlackPointFoundOnLeft) {
          left--;
        }
      }

      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      // .___.
      // .   .
      // .....
      boolean expandTop = true;
      while ((expandTop || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
        expandTop = hasBlackAlongLine(left, right, top, true);
        if (expandTop) {
          top--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnTop = true;
        } else if (!atLeastOneBlackPointFoundOnTop) {
          top--;
        }
      }

      if (top < 0) {
        sizeExceeded = true;
        break;
      }
    }

    if (sizeExceeded) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The final window's width; it is the only limit on diagonal length, and it is used for all
    // four corners.
    int maxSize = right - left;

    // Bottom left
    Point pointA = null;
    for (int i = 1; i < maxSize; i++) {
      // Each try cuts the bottom-left corner with a diagonal from (left, bottom - i) towards (left
      // + i, bottom); raising i = 1, 2, ... lengthens it, so the first hit lies on the shortest
      // diagonal that meets black.
      pointA = findBlackPoint(left, bottom - i, left + i, bottom);
      if (pointA != null) {
        break;
      }
    }
    // No black on any diagonal up to maxSize - 1 means no corner; this also covers a maxSize of 1
    // or less, where the loop never runs.
    if (pointA == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Top left
    Point pointB = null;
    for (int i = 1; i < maxSize; i++) {
      pointB = findBlackPoint(left, top + i, left + i, top);
      if (pointB != null) {
        break;
      }
    }
    if (pointB == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // Top right
    Point pointC = null;
    for (int i = 1; i < maxSize; i++) {
      pointC = findBlackPoint(right, top + i, right - i, top);
      if (pointC != null) {
        break;
      }
    }
    if (pointC == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    // Bottom right
    Point pointD = null;
    for (int i = 1; i < maxSize; i++) {
      pointD = findBlackPoint(right, bottom - i, right - i, bottom);
      if (pointD != null) {
        break;
      }
    }
    if (pointD == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    final float Dx = pointD.x,
        Dy = pointD.y,
        Ax = pointA.x,
        Ay = pointA.y,
        Cx = pointC.x,
        Cy = pointC.y,
        Bx = pointB.x,
        By = pointB.y;
    // Points come back in the order top-left, bottom-left, top-right, bottom-right, each moved by
    // one pixel. Which of the two offset sets is used depends only on whether the bottom-right
    // point's x lies left of the image's horizontal middle.
    return width / 2f > Dx ?
        new Point[]{new Point(Bx - 1, By + 1),
                    new Point(Ax + 1, Ay + 1),
                    new Point(Cx - 1, Cy - 1),
                    new Point(Dx + 1, Dy - 1)} :
        new Point[]{new Point(Bx + 1, By + 1),
                    new Point(Ax + 1, Ay - 1),
                    new Point(Cx - 1, Cy + 1),
                    new Point(Dx - 1, Dy - 1)};
  }

  /**
   * Walks the line from (a, b) towards (c, d) and returns the first black point on it.
   *
   * @param a x of the start of the line
   * @param b y of the start of the line
   * @param c x of the end of the line
   * @param d y of the end of the line
   * @return the first black point found along that line, or null if there is none
   */
  public final Point findBlackPoint(float a, float b, float c, float d) {
    // This value becomes the number of samples, and the steps spread the line over that many
    // samples; the end point itself, at i = distance, is never read.
    final int distance = MathUtils.round(MathUtils.distance(a, b, c, d));
    // When distance is 0 these float divisions give infinity or NaN rather than throwing, and the
    // loop below does not run, so the result is null.
    float xStep = (c - a) / distance;
    float yStep = (d - b) / distance;
    BitMatrix image = this.image;

    // Now trace the line and look at pixels
    for (int i = 0; i < distance; i++) {
      int x = MathUtils.round(a + i * xStep);
      int y = MathUtils.round(b + i * yStep);
      // Coordinates are rounded to whole pixels before the lookup, so the returned Point holds
      // integer values.
      if (image.get(x, y)) {
        return new Point(x, y);
      }
    }
    return null;
  }

}
