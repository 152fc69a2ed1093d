package unnamed;

import com.obdavex.mva.common.MVApplication;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MVApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MVApplicationInjector {
  void injectMVApplication(MVApplication mVApplication);
}
