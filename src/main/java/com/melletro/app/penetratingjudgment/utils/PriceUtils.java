/*
 * Multiplies the two doubles through BigDecimals built from their decimal strings, so 0.1 times 3
 * gives 0.3.
 */
package com.melletro.app.penetratingjudgment.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on prices.
 */
public class PriceUtils {

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }
}
