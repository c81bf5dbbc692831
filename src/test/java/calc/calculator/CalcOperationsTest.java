/*
 * Checks CalcOperations by feeding it key sequences through press and then asserting on getResult,
 * getMemory and toString. Each test starts from the fresh instance in mCalc, because JUnit 4
 * builds a new test object for each test method.
 */
package calc.calculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalcOperationsTest {
    /**
     * The clear test replaces this instance for each key, so the keys it compares never share
     * state.
     */
    private CalcOperations mCalc = new CalcOperations();

    // Numbers go to setOperand, other keys to performOperation, as in CalcExample.
    private void press(String... keys) {
        for (String key : keys) {
            try {
                // A value such as "-4" parses as a number, so it becomes a negative operand and
                // never reaches the +/- key.
                mCalc.setOperand(Double.parseDouble(key));
            } catch (NumberFormatException e) {
                mCalc.performOperation(key);
            }
        }
    }

    @Test
    public void arithmeticKeysGiveTheResultAndAZeroDivisorSkipsTheStep() {
        press("2", "+", "3", "=");
        assertEquals(5.0, mCalc.getResult(), 0);
        press("C", "9", "-", "4", "=");
        assertEquals(5.0, mCalc.getResult(), 0);
        press("C", "6", "*", "3", "=");
        assertEquals(18.0, mCalc.getResult(), 0);
        press("C", "8", "/", "2", "=");
        assertEquals(4.0, mCalc.getResult(), 0);
        press("C", "8", "/", "0", "=");
        // With a zero divisor the expected result is 0.0, not infinity.
        assertEquals(0.0, mCalc.getResult(), 0);
        press("C", "2", "*", "3", "*", "4", "=");
        assertEquals(24.0, mCalc.getResult(), 0);
    }

    @Test
    public void clearKeysAndOffResetDisplayResultAndPendingOperationButKeepMemory() {
        for (String key : new String[] {"C", "AC", "off"}) {
            mCalc = new CalcOperations();
            // The pending "4 *" is left open so the test can show that clearing discards it, while
            // the 7 added to memory stays.
            press("6", "*", "3", "=", "7", "M+", "4", "*");
            if (key.equals("off")) {
                mCalc.off();
            } else {
                press(key);
            }
            assertEquals(key, "0.0", mCalc.toString());
            assertEquals(key, 0.0, mCalc.getResult(), 0);
            assertEquals(key, 7.0, mCalc.getMemory(), 0);
            press("2", "=");
            // The result is still 0.0, so "2 =" found no pending multiply to apply.
            assertEquals(key, 0.0, mCalc.getResult(), 0);
        }
    }

    @Test
    public void memoryKeysAndCalls() {
        // Memory goes 5, then 8, then 6; MR then puts 6 on the display in place of the 0.
        press("5", "M+", "3", "M+", "2", "M-", "0", "MR");
        assertEquals(6.0, mCalc.getMemory(), 0);
        assertEquals("6.0", mCalc.toString());
        press("MC");
        assertEquals(0.0, mCalc.getMemory(), 0);
        mCalc.addToMemory(4);
        mCalc.subtractFromMemory(1);
        assertEquals(3.0, mCalc.getMemory(), 0);
        mCalc.clearMemory();
        assertEquals(0.0, mCalc.getMemory(), 0);
    }

    @Test
    public void squareRootAndPercentKeysActOnTheDisplay() {
        press("9", "\u221A");
        assertEquals("3.0", mCalc.toString());
        press("50", "%");
        assertEquals("0.5", mCalc.toString());
        press("-4", "\u221A");
        assertEquals("NaN", mCalc.toString());
    }

    @Test
    public void grandTotalSumsTheResultsSinceTheLastClear() {
        // GT gives 18 plus 5, which is 23.
        press("6", "*", "3", "=", "9", "-", "4", "=", "GT");
        assertEquals("23.0", mCalc.toString());
    }

    @Test
    public void signKeyAndCallNegate() {
        press("7", "+/-");
        assertEquals("-7.0", mCalc.toString());
        assertEquals(-2.5, mCalc.setToggleSign(2.5), 0);
    }

    @Test
    public void aSecondInstanceKeepsTheFirstOnesPendingOperand() {
        press("6", "*");
        // Only mCalc is used afterwards, so this shows that creating another instance does not
        // disturb the pending 6 *.
        new CalcOperations();
        press("3", "=");
        assertEquals(18.0, mCalc.getResult(), 0);
    }
}
