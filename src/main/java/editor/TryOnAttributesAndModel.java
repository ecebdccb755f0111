package editor;

import org.spoofax.interpreter.terms.IStrategoTerm;
import org.strategoxt.lang.Context;
import org.strategoxt.lang.Strategy;
import org.strategoxt.lang.Term;
import org.strategoxt.lang.TermReference;
import org.strategoxt.stratego_lib.report_failure_1_0;

/**
 * Resolves an implicit reference through on$Attributes$And$Model_1_2. On failure it hands a
 * LogCriticalAndExitReported to report-failure.
 */
final class TryOnAttributesAndModel extends Strategy 
{ 
      
  TermReference reference = null;
  TermReference scope = null;
  TermReference model = null;
  TermReference attributes = null;
  
  @Override 
  public IStrategoTerm invoke(Context context, IStrategoTerm term) {
    IStrategoTerm tmp = null, failedTerm = null, resolved = null;
    tmp = failedTerm = term;
 
    ResolveImplicitReference t1Tmp = new ResolveImplicitReference(); 
    t1Tmp.model = model;
    t1Tmp.reference = reference;
    t1Tmp.scope = scope;
    t1Tmp.attributes = attributes;
    
    // model and attributes must be bound before invoke, because their values are read unguarded.
    term = on$Attributes$And$Model_1_2.instance.invoke(context, failedTerm, t1Tmp, model.value, attributes.value);
    if(term != null) resolved = term;
    else {
      
      failedTerm = tmp;
      
      // report-failure takes a strategy and a term 
      LogCriticalAndExitReported t2Tmp = new LogCriticalAndExitReported();
      TermReference t3Tmp =  new TermReference();
      t2Tmp.failedTerm = t3Tmp;
           
      // ensure we can populate the failed term 
      if(t3Tmp.value == null) t3Tmp.value = failedTerm;
      else if(t3Tmp.value != failedTerm && !t3Tmp.value.match(failedTerm)) return null;
      
      // collect the stack frame names
      tmp = context.invokePrimitive("SSL_stacktrace_get_all_frame_names", failedTerm, Term.NO_STRATEGIES, Term.NO_TERMS);
      // The frame names, not the input, are what report-failure receives. The failed term reaches
      // the logger only through t3Tmp.
      if(tmp == null) return null;
      
      // we will now need to invoke report-failure to report the failure to the user
      tmp = report_failure_1_0.instance.invoke(context, tmp, t2Tmp);  
      if(tmp == null) return null;
    }
    
    // only a successful resolution yields a result
    term = failedTerm; 
    if(resolved != null) term = resolved;
    else return null;
    
    return term;
  }
}
