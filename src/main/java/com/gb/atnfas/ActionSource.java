package com.gb.atnfas;

/**
 * Common shape for actions: text, numbered queries and a run step.
 */
public interface ActionSource{
	

	String getText();
	
	Object query(int code);
	
	void run();
	
}
