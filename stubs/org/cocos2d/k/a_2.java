// Stand-in for the 2-D engine's Bezier configuration: end point a, control points b and c.
package org.cocos2d.k;

public class a_2 {
	public e a;
	public e b;
	public e c;
}
