package app.gesture;

// GestureType 的 switch 映射表：只有 Scale（序号 1）对应分支 1。
public abstract class GestureTypeMap {

  public static final int[] $SwitchMap$app$gesture$GestureType;

  static {
    // Sized by values().length. Every entry except Scale stays 0, meaning no case.
    int[] mapping = new int[GestureType.values().length];
    mapping[1] = 1;
    $SwitchMap$app$gesture$GestureType = mapping;
  }
}
