// Stand-in for the 2-D engine's update callback, called every frame once scheduled.
package org.cocos2d.a;

public interface i {
	void update(float dt);
}
