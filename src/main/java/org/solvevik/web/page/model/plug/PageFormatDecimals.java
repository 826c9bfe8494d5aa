package org.solvevik.web.page.model.plug;

/**
 * <b>FormatDecimals</b> <p><br />
 * Processing decimal method
 */
public class PageFormatDecimals 
{
	
	private int decimalsPosition = 2 ;
	private TYPE type = TYPE.round;

	/**
	 * Processing decimal type
	 * 处理小数类型
	 */
	private enum TYPE{
		
		ceil,
		
		floor,
		
		round,
		
		/**
		 * 接字符串 (不会影响原值)
		 */
		sub
		
	}


	/**
	 * The decimals position
	 * 小数位数
	 */
	public int getDecimalsPosition() {
		return decimalsPosition;
	}

	/**
	 * The decimals position
	 * 设置小数位数
	 */
	public void setDecimalsPosition(String decimalsPosition) {
		
		if(decimalsPosition == null)
			return ;
		
		// Integer.parseInt throws NumberFormatException on non-numeric text. Values below 1 are
		// ignored, so the default of 2 places stays.
		int val = Integer.parseInt(decimalsPosition);
		
		if(val < 1)
			return ;
		
		this.decimalsPosition = val;
	}

	/**
	 * Processing decimal type
	 * 
	 * @see #TYPE
	 */
	public TYPE getType() {
		return type;
	}

	/**
	 * Processing decimal type
	 * 设置小数类型
	 * @see #TYPE
	 */
	public void setType(String type) {
		
		if(type == null)
			return ;
		
		
		// TYPE.valueOf is case-sensitive and throws IllegalArgumentException for any name other
		// than ceil, floor, round or sub.
		this.type = TYPE.valueOf(type);
	}

}
