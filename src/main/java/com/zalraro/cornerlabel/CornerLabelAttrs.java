/*
 * Holds the attribute id array that CornerLabel passes to obtainStyledAttributes, and the index of
 * each attribute within that array.
 */
package com.zalraro.cornerlabel;

/**
 * Styleable attribute ids and indices for {@link CornerLabel}.
 */
public final class CornerLabelAttrs {
	/**
	 * Each index constant below must match a position in this array.
	 */
	public static final int[] CornerLabel = new int[] { 2130772202, 2130772203, 2130772204, 2130772205, 2130772206 };
	public static final int CornerLabel_tl_background = 4;
	public static final int CornerLabel_tl_label = 1;
	public static final int CornerLabel_tl_labelColor = 3;
	public static final int CornerLabel_tl_labelSize = 2;
	public static final int CornerLabel_tl_position = 0;
}
