/*
 * Produces a schema value for the input term by looking up an annotation value keyed by
 * editor_2.const326 and converting it with collation2schema_0_0, falling back to
 * default$Collation_0_0 on the original term. If both fail, the same lookup, convert and default
 * sequence runs once more on the original term before the strategy fails. A null result means
 * failure throughout.
 */
package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;

public class m3$Collation2schema_0_0 extends Strategy 
{ 
	/**
	 * Shared singleton; invoke keeps its state in locals, so one instance serves every caller.
	 */
	public static m3$Collation2schema_0_0 instance = new m3$Collation2schema_0_0();

	@Override
	public IStrategoTerm invoke(Context context, IStrategoTerm term) { 
		context.push("m3Collation2schema_0_0"); 
		// Both copies keep the original input, because term is overwritten by each call and the
		// fallbacks need it unchanged.
		IStrategoTerm  var_after_Ann__termvar_0 = term;
		IStrategoTerm  var_after_Default__term_0 = term;
		IStrategoTerm  var_after_m3_7 = null;
		var_after_m3_7 = term;
		term = get$Att$Ann$Value_0_1.instance.invoke(context, var_after_m3_7, editor_2.const326);
		if(term != null) {
			term = collation2schema_0_0.instance.invoke(context, term);
			if(term != null) {
			}else{
				// The default is computed from the original term, not from the looked-up
				// annotation value.
				term = default$Collation_0_0.instance.invoke(context, var_after_Default__term_0);
				if(term != null) {
				}else{
					// The second attempt restarts from the original input.
					term = var_after_Ann__termvar_0;
					IStrategoTerm  var_after_Ann__m_2 = term;
					IStrategoTerm  var_after_m3_6 = null;
					var_after_m3_6 = term;
					term = get$Att$Ann$Value_0_1.instance.invoke(context, var_after_m3_6, editor_2.const326);
					if(term != null) {
						term = collation2schema_0_0.instance.invoke(context, term);
						if(term != null) {
						}else{
							term = default$Collation_0_0.instance.invoke(context, var_after_Ann__m_2);
							if(term != null) {
							}else{
								// Each failing path pops the frame pushed on entry before
								// returning null, keeping push and pop balanced.
								context.popOnFailure();
								return null;
							}
						}
					}else{
						term = default$Collation_0_0.instance.invoke(context, var_after_Ann__m_2);
						if(term != null) {
						}else{
							context.popOnFailure();
							return null;
						}
					}
				}
			}
		}else{
			term = default$Collation_0_0.instance.invoke(context, var_after_Default__term_0);
			if(term != null) {
			}else{
				term = var_after_Ann__termvar_0;
				IStrategoTerm  var_after_Ann__m_2 = term;
				IStrategoTerm  var_after_m3_6 = null;
				var_after_m3_6 = term;
				term = get$Att$Ann$Value_0_1.instance.invoke(context, var_after_m3_6, editor_2.const326);
				if(term != null) {
					term = collation2schema_0_0.instance.invoke(context, term);
					if(term != null) {
					}else{
						term = default$Collation_0_0.instance.invoke(context, var_after_Ann__m_2);
						if(term != null) {
						}else{
							context.popOnFailure();
							return null;
						}
					}
				}else{
					term = default$Collation_0_0.instance.invoke(context, var_after_Ann__m_2);
					if(term != null) {
					}else{
						context.popOnFailure();
						return null;
					}
				}
			}
		}
// Every success path ends here, with term holding either the converted or the default result.
context.popOnSuccess();
return term;
}

}
