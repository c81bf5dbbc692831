/*
 * Holds the state of a simple calculator: the current operand, a pending binary operator with its
 * left operand, a memory register and a running total in ans. Callers set the operand with
 * setOperand and then pass a key string to performOperation. That method either changes the
 * operand or memory at once, or runs the pending operation and stores the new operator.
 * performWaitingOperation writes the pending result back into the operand, and ans keeps that
 * result only when the key is =.
 */
package calc.calculator;

import android.util.Log;

public class CalcOperations {
    /**
     * performOperation compares the key against these strings; any unmatched string, including ADD
     * through DIVIDE and EQUALS, takes the pending-operation branch.
     */
    public static final String ADD = "+";
    public static final String SUBTRACT = "-";
    public static final String MULTIPLY = "*";
    public static final String DIVIDE = "/";
    public static final String PERCENTAGE = "%";
    public static final String EQUALS = "=";
    public static final String CLEAR = "C";
    public static final String SQUAREROOT = "\u221A";
    public static final String ADDTOMEMORY = "M+";
    public static final String SUBTRACTFROMMEMORY = "M-";
    public static final String MEMORYCLEAR = "MC";
    public static final String RECALLMEMORY = "MR";
    public static final String GRANDTOTAL = "GT";
    public static final String TOGGLESIGN = "+/-";
    public static final String MEMORYUNIT = "MU";
    private double mOperand = 0;
    private String mWaitingOperator;
    /**
     * Left operand of the pending operator, copied from mOperand when a binary key is pressed.
     */
    public double mWaitingOperand;
    private double mCalculatorMemory;

    /**
     * Running total of results kept by = presses; getResult reads it and GT copies it into the
     * operand.
     */
    double ans = 0;
    double gt;
    /**
     * Only setAns and getAns touch this value, so it is separate from ans.
     */
    double answer;

    public CalcOperations() {
        this.mOperand = 0;
        this.mWaitingOperand = 0;
        this.mWaitingOperator = "";
        this.mCalculatorMemory = 0;
        gt = 0;
    }

    public void setOperand(double operand) {
        mOperand = operand;
    }

    public double getResult() {
        return ans;
    }

    public void setMemory(double calculatorMemory) {
        mCalculatorMemory = calculatorMemory;
    }

    public double getMemory() {
        return mCalculatorMemory;
    }

    public String toString() {
        return Double.toString(mOperand);
    }

    protected void performOperation(String operator) {

        // CLEAR and AC (in any case) reset the operand, pending state and ans, but keep memory.
        if (operator.equals(CLEAR)) {
            mOperand = 0;
            mWaitingOperator = "";
            mWaitingOperand = 0;
            ans = 0;
        } else if (operator.equalsIgnoreCase("AC")) {
            mOperand = 0;
            mWaitingOperator = "";
            mWaitingOperand = 0;
            ans = 0;
        }
        //check for memory add
        else if (operator.equals(ADDTOMEMORY)) {
            mCalculatorMemory = mCalculatorMemory + mOperand;
        }
        //check for memory subtract
        else if (operator.equals(SUBTRACTFROMMEMORY)) {
            mCalculatorMemory = mCalculatorMemory - mOperand;

        }//check for memory recall
        else if (operator.equals(RECALLMEMORY)) {
            mOperand = mCalculatorMemory;
        }//check for SQUAREROOT
        else if (operator.equals(SQUAREROOT)) {
            mOperand = Math.sqrt(mOperand);
        }// check for GT
        else if (operator.equalsIgnoreCase(GRANDTOTAL)) {
            Log.d("GT", "gt");
            mOperand = performGT();

        } else if (operator.equals(TOGGLESIGN)) {
            mOperand = -mOperand;

        } else if (operator.equalsIgnoreCase(MEMORYCLEAR)) {
            mCalculatorMemory = 0;
        } else if (operator.equals(PERCENTAGE)) {
            // Scales the current operand only, with no pending operator involved: 25 becomes 0.25.
            mOperand = mOperand / 100;
        } else {
            // The pending operation runs before the new operator and operand are stored, so its
            // result becomes the stored operand. Only = keeps that result in ans.
            double sum = ans;
            // Example: operand 2 then + stores pending + with 2, operand 3 then = makes mOperand 5
            // and ans 0+5=5. Had the second key been *, ans would be restored to 0 while mOperand
            // still became 5.
            performWaitingOperation();
            if (!operator.equals(EQUALS)) {
                ans = sum;
            }
            mWaitingOperator = operator;
            mWaitingOperand = mOperand;
        }
    }

    /**
     * Copies the total into gt and returns it, so a GT press puts the grand total into the
     * operand.
     */
    private double performGT() {
        gt = ans;
        Log.d("Value", "" + gt);

        return gt;
    }

    protected void performWaitingOperation() {
        // If the pending operator is empty or "=", no branch matches and nothing changes.
        if (mWaitingOperator.equals(ADD)) {
            mOperand = mWaitingOperand + mOperand;
            ans = ans + mOperand;
            clearOperand();

        } else if (mWaitingOperator.equals(SUBTRACT)) {
            mOperand = mWaitingOperand - mOperand;
            // Each result is added to ans, which GT returns, and then the pending operand and
            // operator are reset.
            ans = ans + mOperand;
            clearOperand();

        } else if (mWaitingOperator.equals(MULTIPLY)) {
            mOperand = mWaitingOperand * mOperand;
            ans = ans + mOperand;
            clearOperand();
            Log.d("answer-->", String.valueOf(mOperand));

        } else if (mWaitingOperator.equals(DIVIDE)) {
            // A zero divisor skips the whole block, leaving mOperand, ans and the pending state as
            // they were.
            if (mOperand != 0) {
                mOperand = mWaitingOperand / mOperand;
                ans = ans + mOperand;
                clearOperand();

            }
        }

    }


    /**
     * Resets the same fields as CLEAR and leaves memory untouched.
     */
    protected void off(){
        Log.d("here","here");
        mOperand = 0;
        mWaitingOperator = "";
        mWaitingOperand = 0;
        ans = 0;
    }
    /**
     * mOperand is left alone so the computed result serves as the next left operand.
     */
    protected void clearOperand(){
        mWaitingOperator = "";
        mWaitingOperand = 0;
    }

    protected void setAns(double ans) {
        answer = ans;

    }

    public double getAns() {

        return answer;
    }

    /**
     * The setMemory call stores the value that was just assigned to mCalculatorMemory.
     */
    public void addToMemory(double mem) {
        mCalculatorMemory = mCalculatorMemory + mem;
        setMemory(mCalculatorMemory);

    }

    public void subtractFromMemory(double mem) {

        mCalculatorMemory = mCalculatorMemory - mem;
        setMemory(mCalculatorMemory);

    }

    public void clearMemory() {
        mCalculatorMemory = 0;
    }

    /**
     * Returns the negated argument without touching any calculator state.
     */
    public double setToggleSign(double sign) {
        return -sign;
    }
}
