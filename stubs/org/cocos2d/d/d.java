// Stand-in for the 2-D engine's scene: the root node that the director runs.
package org.cocos2d.d;

import org.cocos2d.f.i;

public class d extends i {
}
