/*
 * Inclusive bounds on how many trailing words a handler accepts; one(n) means exactly n.
 */
package FPC;

public record Range(int min, int max) {
	public static Range one(int count) {
		return new Range(count,count);
	}

	boolean contains(int count) {
		return count>=min && count<=max;
	}
}
