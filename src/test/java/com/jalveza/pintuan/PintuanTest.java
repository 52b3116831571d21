package com.jalveza.pintuan;

import apptest.AppJobsTest;
import apptest.AppTestRunner;

import org.junit.runner.RunWith;

/** The jobs of com.jalveza.pintuan; the README's start command runs its test start. */
@RunWith(AppTestRunner.class)
public class PintuanTest extends AppJobsTest {
}
