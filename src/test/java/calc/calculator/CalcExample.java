package calc.calculator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runnable example, not a test: each number in -Dkeys goes to setOperand, each other key to
 * performOperation. mvn -q test -Dtest=CalcExample -Dkeys="6 * 3 = 9 - 4 = GT 2 M+ MR"
 */
@RunWith(RobolectricTestRunner.class)
public class CalcExample {
    @Test
    public void run() {
        CalcOperations calc = new CalcOperations();
        for (String key : System.getProperty("keys", "6 * 3 = 9 - 4 = GT 2 M+ MR").trim().split("\\s+")) {
            try {
                calc.setOperand(Double.parseDouble(key));
            } catch (NumberFormatException e) {
                calc.performOperation(key);
            }
            System.out.println(key + "\tdisplay " + calc + "\tresult " + calc.getResult()
                    + "\tmemory " + calc.getMemory());
        }
    }
}
