package com.tortaria.hrw;

import apptest.AppJobsTest;
import apptest.AppTestRunner;

import org.junit.runner.RunWith;

/** The jobs of com.tortaria.hrw; the README's start command runs its test start. */
@RunWith(AppTestRunner.class)
public class HrwTest extends AppJobsTest {
}
