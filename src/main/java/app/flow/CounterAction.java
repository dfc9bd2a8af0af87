/*
 * Callback that holds a controller and a branch index fixed at construction. invoke returns the
 * unit value after calling controller.k(1).
 */
package app.flow;

import V.c0_2;

import com.iq.zujimap.ui.act.MainActivity;

import Pa.p_2;
import eb.a_2;

// 点击回调：按 index 分发，各分支都把状态值设为 1。
public final class CounterAction implements a_2 {

  public final int index;
  public final c0_2 controller;

  public CounterAction(c0_2 controller, int index) {
    this.index = index;
    this.controller = controller;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    p_2 u = p_2.a;
    c0_2 controller = this.controller;
    // Index 0 and any other value, e.g. 5, reach the same k(1) call, so the index does not change
    // what invoke does.
    switch (index) {
      case 0:
        {
          int i2 = MainActivity.$stable;
          controller.k(1);
          return u;
        }
      default:
        {
          int i = MainActivity.$stable;
          controller.k(1);
          return u;
        }
    }
  }
}
