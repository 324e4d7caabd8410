package app.ui;

/**
 * 单次触发门：处于武装且等待状态时，信号首次为 true 即触发一次，之后不再触发。
 */
public final class TriggerGate {
	/**
	 * Starts unarmed but waiting, so a true signal fires only after a false signal or reset().
	 * fired is never cleared, so each instance fires at most once.
	 */
	public boolean armed;
	public boolean fired;
	public boolean waiting = true;

	/**
	 * 武装，并清除等待标记。
	 */
	public final void reset() {
		armed = true;
		waiting = false;
	}

	/**
	 * 置等待标记后尝试触发。
	 * 若本次调用完成触发，返回 true。
	 */
	public final boolean onSignal(boolean signal) {
		waiting = true;
		return tryFire(signal);
	}

	/**
	 * 信号为 false 时武装；武装、等待、信号为 true 且尚未触发时，
	 * 记下已触发并返回 true。
	 */
	public final boolean tryFire(boolean signal) {
		if (!signal) armed = true;
		if (armed && waiting && signal && !fired) {
			fired = true;
			return true;
		}
		return false;
	}
}
